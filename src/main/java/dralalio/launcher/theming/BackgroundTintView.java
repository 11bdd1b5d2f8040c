/*
 * A view laid over the background that fills itself with a translucent black while its flag is on.
 * The setter calls invalidate() only when the value actually changes, so onDraw repaints just
 * after a switch.
 */
package dralalio.launcher.theming;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** A view over the background that draws a dark tint while the tint is shown. */
public class BackgroundTintView extends View {
    /**
     * ARGB with alpha 0x66, that is 102 of 255, or about 40 percent opaque black.
     */
    private static final int TINT = 0x66000000;
    private boolean showTint;

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getShowTint() {
        return showTint;
    }

    public void setShowTint(Boolean show) {
        if (showTint != show) {
            showTint = show;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showTint) {
            canvas.drawColor(TINT);
        }
    }
}
