/*
 * Base for icons drawn in code. Intrinsic width and height both equal the given icon size's
 * pixels, alpha and colour filters are ignored, and the result always reports itself as
 * translucent.
 */
package app.launcher;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable of one icon size that draws itself in code. */
public abstract class BaseIconDrawable extends Drawable {
    protected final int pixels;

    protected BaseIconDrawable(IconSize size) {
        this.pixels = size.pixels;
    }

    @Override
    public int getIntrinsicWidth() {
        return pixels;
    }

    @Override
    public int getIntrinsicHeight() {
        return pixels;
    }

    /**
     * Alpha is dropped here; a subclass that needs it must override this.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
