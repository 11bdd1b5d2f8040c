/*
 * Draws an analog clock on each onDraw: a ring and two hands whose angles come from the time
 * field. The ring and hand paints are shared through the companion. Their stroke widths are reset
 * on every draw to scale with the radius, so the clock looks the same at any view size.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.AnalogClockViewCompanion;

import java.time.LocalTime;

/** The at-a-glance analog clock: a dial ring with hour and minute hands showing {@link #time}. */
public final class AnalogClockView extends View {
    public static final AnalogClockViewCompanion Companion = new AnalogClockViewCompanion();

    /**
     * Only onDraw reads this field, so the hands show whatever time was last assigned when the
     * view draws.
     */
    public LocalTime time = LocalTime.now();

    public AnalogClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Using the smaller half-dimension keeps the circle inside a non-square view; the 0.9
        // factor leaves a margin so the stroke is not clipped.
        float radius = Math.min(cx, cy) * 0.9f;
        Paint ring = (Paint) Companion.strokePaint.getValue();
        Paint hands = (Paint) Companion.fillPaint.getValue();
        ring.setStrokeWidth(radius * 0.04f);
        hands.setStrokeWidth(radius * 0.08f);
        canvas.drawCircle(cx, cy, radius, ring);
        double minutes = time.getMinute() + time.getSecond() / 60.0;
        // For example, 15:30:00 gives minutes 30 and hour % 12 = 3, so the turn is (3 + 0.5) / 12
        // ≈ 0.292, about 105 degrees.
        drawHand(canvas, hands, cx, cy, radius * 0.5f, (time.getHour() % 12 + minutes / 60.0) / 12.0);
        drawHand(canvas, hands, cx, cy, radius * 0.8f, minutes / 60.0);
    }

    // turn is the part of a full turn clockwise from twelve o'clock.
    private static void drawHand(Canvas canvas, Paint paint, float cx, float cy, float length, double turn) {
        // Screen y grows downward, so sin gives the x offset and minus cos gives the y offset:
        // turn 0 points straight up and turn 0.25 points right.
        double angle = turn * 2 * Math.PI;
        canvas.drawLine(cx, cy, cx + (float) (Math.sin(angle) * length), cy - (float) (Math.cos(angle) * length), paint);
    }
}
