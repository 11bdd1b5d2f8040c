package app.launcher;

import android.graphics.Paint;
import android.graphics.Rect;

/** The bounds, relative to the baseline, that the clock's characters take in a paint. */
public final class OutlineBounds {
    private static final String CLOCK_CHARS = "0123456789:";

    public final Rect rect = new Rect();

    public void updateFrom(Paint paint) {
        // Measures all digits and the colon together, so the bounds cover any time the clock can
        // show.
        paint.getTextBounds(CLOCK_CHARS, 0, CLOCK_CHARS.length(), rect);
    }
}
