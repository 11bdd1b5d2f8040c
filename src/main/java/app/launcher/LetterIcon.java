package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Initials in white on a coloured circle (grey without a colour). */
public final class LetterIcon extends BaseIconDrawable {
    public static final LetterIconCompanion Companion = new LetterIconCompanion();

    public final String text;
    public final int color;

    /** Bit 4 of defaults leaves the colour grey. */
    public LetterIcon(String text, IconSize size, Integer color, int defaults) {
        super(size);
        this.text = text;
        // Grey when the value 4 is set in defaults or no colour is given, e.g. defaults 4 with red
        // still gives grey.
        this.color = (defaults & 4) != 0 || color == null ? 0xFF9E9E9E : color;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A new anti-aliased Paint each draw keeps the circle edge smooth.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // The circle fills the shorter side: 96x64 bounds give radius 32.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextAlign(Paint.Align.CENTER);
        // Two initials shrink to 0.8 of the radius, e.g. 25.6 at radius 32, so both fit.
        paint.setTextSize(radius * (text.length() > 1 ? 0.8f : 1f));
        // Centres the glyphs vertically: ascent is negative, so this moves the baseline down by
        // half the text height.
        float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }
}
