package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** An icon for a dialog or page row: a drawable resource, tinted with a colour when one is given. */
public class IconSpec {
    public final int iconRes;
    public final int iconColor;
    public final Object extra;

    public IconSpec(int iconRes, int iconColor, Object extra) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.extra = extra;
    }

    public Drawable load(Context context) {
        // mutate() keeps the tint on this drawable instead of on others sharing its resource
        // state. A colour of 0 leaves it untinted.
        Drawable drawable = context.getDrawable(iconRes).mutate();
        if (iconColor != 0) {
            drawable.setTint(iconColor);
        }
        return drawable;
    }
}
