package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** An adaptive-style icon: a foreground drawn over a background. */
public final class IconWrapper extends LayerDrawable {
    public final Drawable background;
    public final Drawable foreground;
    public final boolean adaptive;

    /** {@code mask} is the Kotlin default-argument mask of the caller; it selects nothing here. */
    public IconWrapper(Drawable background, Drawable foreground, boolean adaptive, int mask) {
        // Index 0 is drawn first, so the background sits under the foreground.
        super(new Drawable[]{background, foreground});
        this.background = background;
        this.foreground = foreground;
        this.adaptive = adaptive;
    }
}
