package app.launcher;

import android.graphics.Bitmap;

/** A wallpaper about to be set: the picture, asked where it goes (home screen or lock screen). */
public final class Parcebale {
    /**
     * Keeps the caller's bitmap reference; the constructor makes no copy.
     */
    public final Bitmap wallpaper;

    public Parcebale(Bitmap wallpaper) {
        this.wallpaper = wallpaper;
    }
}
