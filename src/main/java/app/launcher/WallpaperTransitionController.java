/*
 * Drives a predictive back gesture on the wallpaper preview image, using TransitionBounds computed
 * between the preview and the preview holder's image view. prepare computes the bounds and
 * installs a rounded clipping outline; update moves and scales the preview as the gesture
 * progresses; finish hands the bounds to the activity's closePreview; reset restores the preview's
 * transform and outline. The fields transition and outlineProvider are shared: update does nothing
 * until prepare has set transition, and both finish and reset clear both fields.
 */
package app.launcher;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import androidx.activity.BackEventCompat;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

public final class WallpaperTransitionController extends BackGestureCallback {
    public final WallpaperCollectionActivity activity;
    public final PathInterpolator interpolator;
    public TransitionOutlineProvider outlineProvider;
    public TransitionBounds transition;

    public WallpaperTransitionController(WallpaperCollectionActivity wallpaperCollectionActivity) {

        super(false);
        this.activity = wallpaperCollectionActivity;
        // The control points (0,0) and (0,1) make the curve steep at the start and flat near the
        // end, so most of the motion happens early in the gesture.
        this.interpolator = new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
    }

    @Override
    public final void reset() {
        View view = this.activity.previewImage;
        if (view == null) {
            view = null;
        }
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        // BACKGROUND with clipping turned off undoes the outline that prepare installs.
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        view.setClipToOutline(false);
        this.transition = null;
        this.outlineProvider = null;
    }

    @Override
    public final void prepare() {
        WallpaperCollectionActivity wallpaperCollectionActivity = this.activity;
        WallpaperPreviewHolder createWallpaperBitmapGrid = wallpaperCollectionActivity.previewHolder;
        // Without a holder or its image view, transition stays null and update does nothing.
        if (createWallpaperBitmapGrid != null) {
            ImageView imageView = createWallpaperBitmapGrid.imageView;
            if (imageView != null) {
                ImageView imageView2 = wallpaperCollectionActivity.previewImage;
                if (imageView2 == null) {
                    imageView2 = null;
                }
                TransitionBounds info = TransitionBoundsHelper.compute(imageView, imageView2);
                this.transition = info;
                // The last argument is 16 dp in pixels divided by the scale; with density 2 and
                // scale 4 it is 32 / 4 = 8.
                TransitionOutlineProvider outline = new TransitionOutlineProvider(info.endRect, info.clipBounds, 0.0f, (16 * wallpaperCollectionActivity.getResources().getDisplayMetrics().density) / info.scale);
                this.outlineProvider = outline;
                View view = wallpaperCollectionActivity.previewImage;
                if (view == null) {
                    view = null;
                }
                view.setOutlineProvider(outline);
                View view2 = wallpaperCollectionActivity.previewImage;
                (view2 != null ? view2 : null).setClipToOutline(true);
            }
        }
    }

    @Override
    public final void finish() {
        TransitionBounds transitionInfo = this.transition;
        // transition can be null here when prepare found no image view; closePreview receives it
        // either way.
        this.activity.closePreview(transitionInfo);
        this.transition = null;
        this.outlineProvider = null;
    }

    @Override
    public final void update(BackEventCompat input) {

        TransitionBounds transitionInfo = this.transition;
        if (transitionInfo != null) {
            RectF startRect = transitionInfo.startRect;
            RectF endRect = transitionInfo.endRect;
            float relativeScale = transitionInfo.scale;
            // Progress is -0.1 / (scale - 1) times the eased gesture progress, so a full gesture
            // brings the size factor below to 0.9. Example: with scale 3 and eased progress 0.5,
            // this gives -0.05 × 0.5 = -0.025.
            float progress = (-0.1f / (relativeScale - 1) - 0.0f) * this.interpolator.getInterpolation(input.getProgress()) + 0.0f;
            TransitionOutlineProvider outline = this.outlineProvider;
            if (outline != null) {
                // The new progress is stored in the outline provider so that the outline
                // recomputed below reflects it.
                outline.progress = progress;
            }
            View view = this.activity.previewImage;
            if (view == null) {
                view = null;
            }
            // Position is linear in progress: at 0 the view sits at endRect's corner, and negative
            // progress moves it beyond endRect, away from startRect.
            view.setX((startRect.left - endRect.left) * progress + endRect.left);
            view.setY((startRect.top - endRect.top) * progress + endRect.top);
            // The size factor grows from 1 at endRect toward scale at startRect; with scale 3 and
            // progress -0.025 it is 1 + 2 × (-0.025) = 0.95.
            float relativeSize = 1.0f + ((relativeScale - 1.0f) * progress);
            view.setScaleX(relativeSize);
            view.setScaleY(relativeSize);
            // invalidateOutline makes the view query its outline provider again with the new
            // progress.
            view.invalidateOutline();
        }
    }
}
