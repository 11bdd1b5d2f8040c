package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A drawable drawn at an icon size, inset on each side by a fraction of the size. */
public final class IconDrawable extends BaseIconDrawable {
    public final Drawable drawable;
    public final float inset;

    public IconDrawable(Drawable drawable, IconSize size, float inset, Object tint, int defaults) {
        super(size);
        this.drawable = drawable;
        this.inset = inset;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Inset is a fraction of the size: 0.1 on a 100-pixel box gives 10, drawing 80 wide.
        int dx = Math.round(bounds.width() * inset);
        int dy = Math.round(bounds.height() * inset);
        // Overwrites the inner drawable's bounds on every draw.
        drawable.setBounds(bounds.left + dx, bounds.top + dy, bounds.right - dx, bounds.bottom - dy);
        drawable.draw(canvas);
    }
}
