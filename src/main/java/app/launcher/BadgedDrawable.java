/*
 * Layers a badge over an icon. Each draw sizes both to the current bounds, so the icon fills them
 * and the badge's side follows the shorter bound. Alpha and colour filter reach only the icon,
 * never the badge.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon with a badge in its bottom-right corner, the badge's scale of the icon's size. */
public final class BadgedDrawable extends Drawable {
    public final Drawable icon;
    public final BadgeIcon badge;

    public BadgedDrawable(Drawable icon, BadgeIcon badge) {
        this.icon = icon;
        this.badge = badge;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        icon.setBounds(bounds);
        icon.draw(canvas);
        // The badge is a square: its side is the shorter bound times the scale, rounded. For
        // example, bounds of 96 × 80 at scale 0.25 give a side of 20, pinned to the right and
        // bottom edges.
        int side = Math.round(Math.min(bounds.width(), bounds.height()) * badge.scale);
        badge.drawable.setBounds(bounds.right - side, bounds.bottom - side, bounds.right, bounds.bottom);
        badge.drawable.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        // Falls back to the badge's icon-size pixels when the icon reports no positive intrinsic
        // width. The same holds for the height below.
        return icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : badge.size.pixels;
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : badge.size.pixels;
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
