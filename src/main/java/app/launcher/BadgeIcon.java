package app.launcher;

import android.graphics.drawable.Drawable;

/** A badge drawable for an icon of the given size, drawn at scale of the icon's size. */
public final class BadgeIcon {
    public final Drawable drawable;
    public final IconSize size;
    public final float scale;

    /**
     * scale is a fraction of the icon's shorter side, e.g. 0.25 for a quarter.
     */
    public BadgeIcon(Drawable drawable, IconSize size, float scale) {
        this.drawable = drawable;
        this.size = size;
        this.scale = scale;
    }
}
