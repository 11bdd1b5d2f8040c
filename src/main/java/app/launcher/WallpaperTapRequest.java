package app.launcher;

import android.graphics.Point;

/** A tap on the home screen's empty space to pass on to a live wallpaper, at point (screen pixels). */
public final class WallpaperTapRequest {
    public final WallpaperAccess wallpaper;
    public final Point point;

    public WallpaperTapRequest(WallpaperAccess wallpaper, Point point) {
        this.wallpaper = wallpaper;
        // The point is kept as given, so later changes to that Point show here.
        this.point = point;
    }
}
