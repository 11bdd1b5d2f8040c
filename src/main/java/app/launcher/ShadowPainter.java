package app.launcher;

import android.graphics.Paint;

/** Puts a TextShadow on a Paint. */
public final class ShadowPainter {
    private ShadowPainter() {
    }

    /** A zero radius clears the paint's shadow layer. */
    public static void apply(Paint paint, TextShadow shadow) {
        // Radius, offsets and color are passed as they stand, with no scaling for screen density.
        paint.setShadowLayer(shadow.getRadius(), shadow.getDx(), shadow.getDy(), shadow.getColor());
    }
}
