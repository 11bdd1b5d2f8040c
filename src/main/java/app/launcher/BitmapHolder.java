package app.launcher;

import android.graphics.drawable.Drawable;

/** Hands a drawable to the lambda that exports it as PNG bytes. */
public final class BitmapHolder {
    public final Drawable drawable;

    /**
     * The drawable is kept as given; nothing is drawn or converted here.
     */
    public BitmapHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
