package app.launcher;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded clip of a closing preview: the whole view (bounds) at progress 0, moving toward the
 * thumbnail's part (clip) as progress grows.
 */
public final class TransitionOutlineProvider extends ViewOutlineProvider {
    public final RectF bounds;
    public final RectF clip;
    public float progress;
    public final float radius;

    public TransitionOutlineProvider(RectF bounds, RectF clip, float progress, float radius) {
        this.bounds = bounds;
        this.clip = clip;
        this.progress = progress;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float w = bounds.width(), h = bounds.height();
        // Only the size of bounds is used. Progress 0 gives (0, 0, w, h) and 1 gives clip.
        // Example: w 1000 and clip.left 250 give left 125 at 0.5.
        outline.setRoundRect(Math.round(clip.left * progress), Math.round(clip.top * progress),
                Math.round(w + (clip.right - w) * progress), Math.round(h + (clip.bottom - h) * progress), radius);
    }
}
