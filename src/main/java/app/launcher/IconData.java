package app.launcher;

import android.graphics.drawable.Drawable;

/** An icon to load: the drawable it shows. */
public final class IconData {
    public final Drawable drawable;

    public IconData(Drawable drawable) {
        // Kept by reference, so later changes to the drawable show here too.
        this.drawable = drawable;
    }
}
