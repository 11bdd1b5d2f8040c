/*
 * Draws the photo over an optional colour, clipping both to a circle unless square is set. It
 * takes its intrinsic size from the photo and passes alpha and colour filter through to it.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A contact photo cut to a circle (or kept square), over an optional background colour. */
public final class ContactPhotoDrawable extends Drawable {
    public final Drawable photo;
    public final Integer background;
    public final boolean square;

    public ContactPhotoDrawable(Drawable photo, Integer background, boolean square, int defaults) {
        this.photo = photo;
        this.background = background;
        this.square = square;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The saved count lets the clip be undone at the end, so later drawing on the canvas is
        // not clipped.
        int save = canvas.save();
        if (!square) {
            Path circle = new Path();
            // The radius is half the shorter side, centred: 100×60 bounds give a 30-pixel circle,
            // leaving the wider sides outside it.
            circle.addCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        if (background != null) {
            canvas.drawColor(background);
        }
        // The photo is stretched to this drawable's bounds on every draw.
        photo.setBounds(bounds);
        photo.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return photo.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return photo.getIntrinsicHeight();
    }

    /**
     * Alpha and filter reach only the photo; the background colour is drawn unchanged.
     */
    @Override
    public void setAlpha(int alpha) {
        photo.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        photo.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the circle, or behind a photo without a background,
        // stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
