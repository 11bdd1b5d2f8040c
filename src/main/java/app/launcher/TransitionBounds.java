package app.launcher;

import android.graphics.RectF;

/**
 * Where a preview closes to: startRect places the preview so that, at scale, its clipBounds part
 * covers the thumbnail; endRect is the preview's own place (both in its parent's coordinates).
 */
public final class TransitionBounds {
    public final RectF startRect;
    public final RectF endRect;
    /**
     * In the preview's own coordinates, always centred in the preview.
     */
    public final RectF clipBounds;
    /**
     * Below 1 when the thumbnail shows the image smaller than the preview.
     */
    public final float scale;

    public TransitionBounds(RectF startRect, RectF endRect, RectF clipBounds, float scale) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.clipBounds = clipBounds;
        this.scale = scale;
    }
}
