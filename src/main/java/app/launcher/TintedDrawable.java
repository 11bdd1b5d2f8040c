package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * A span that draws a drawable in place of its text, sized to scale times the text size and
 * tinted with the text colour when tint is set.
 */
public class TintedDrawable extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tint;

    public TintedDrawable(Drawable drawable, float scale, boolean tint) {
        this.drawable = drawable;
        this.scale = scale;
        this.tint = tint;
    }

    private int size(Paint paint) {
        // For example, a text size of 40 px at scale 1.5 gives 60. Rounding keeps the box in whole
        // pixels.
        return Math.round(paint.getTextSize() * scale);
    }

    /**
     * fm is left as it is, so the line height follows the text, not the drawable.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return size(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        int size = size(paint);
        // Centres the square between top and bottom, so top 0, bottom 100 and size 60 give 20.
        int drawTop = (top + bottom - size) / 2;
        drawable.setBounds((int) x, drawTop, (int) x + size, drawTop + size);
        if (tint) {
            // Applied on every draw, so a change of text colour is picked up.
            drawable.setTint(paint.getColor());
        }
        drawable.draw(canvas);
    }
}
