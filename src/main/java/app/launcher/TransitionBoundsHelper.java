/*
 * Works out where a closing preview must start. It finds the thumbnail's crop in preview pixels
 * and centres it as the clip. It then places the preview's box, using window positions, so that
 * once scaled about its centre that clip covers the thumbnail.
 */
package app.launcher;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class TransitionBoundsHelper {
    private TransitionBoundsHelper() {}

    /**
     * Bounds that carry the preview onto the thumbnail. Both show the same image centre-cropped;
     * scale is thumbnail pixels per preview pixel, and the preview scales about its centre.
     */
    public static TransitionBounds compute(ImageView thumbnail, ImageView preview) {
        float w = preview.getWidth(), h = preview.getHeight();
        float tw = thumbnail.getWidth(), th = thumbnail.getHeight();
        Drawable image = preview.getDrawable();
        float iw = image != null && image.getIntrinsicWidth() > 0 ? image.getIntrinsicWidth() : w;
        float ih = image != null && image.getIntrinsicHeight() > 0 ? image.getIntrinsicHeight() : h;
        // This is the ratio of the two centre-crop scales. Example: a 1000x1000 image, a 1000x1000
        // preview and a 200x100 thumbnail give max(0.2, 0.1) / max(1, 1) = 0.2.
        float scale = Math.max(tw / iw, th / ih) / Math.max(w / iw, h / ih);
        // This is the thumbnail's size in preview pixels, capped at the preview's size. The
        // example gives 1000x500, so clip is (0, 250, 1000, 750).
        float cw = Math.min(w, tw / scale), ch = Math.min(h, th / scale);
        RectF clip = new RectF((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);

        int[] thumb = new int[2];
        thumbnail.getLocationInWindow(thumb);
        int[] parent = new int[2];
        ((View) preview.getParent()).getLocationInWindow(parent);
        // This solves left + w/2 + (clip.left - w/2) * scale = the thumbnail's x relative to the
        // parent. With the thumbnail at (100, 300) and the parent at (0, 0), left = -300 and top =
        // -150.
        float left = thumb[0] - parent[0] - w / 2 - (clip.left - w / 2) * scale;
        float top = thumb[1] - parent[1] - h / 2 - (clip.top - h / 2) * scale;
        RectF start = new RectF(left, top, left + w, top + h);
        RectF end = new RectF(preview.getLeft(), preview.getTop(), preview.getLeft() + w, preview.getTop() + h);
        return new TransitionBounds(start, end, clip, scale);
    }
}
