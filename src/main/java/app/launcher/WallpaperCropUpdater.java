/*
 * Drives fling and spring panning of a WallpaperCropView. Each axis gets a spring-backed
 * ScrollBounds animator and a FlingScroller built on it. run is posted on animation frames. It
 * copies each scroller's current offset into panOffset, redraws the matrix and reposts itself
 * until both scrollers return null. At that point, if neither spring animator is running, the
 * view's interaction is ended.
 */
package app.launcher;

import android.graphics.PointF;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringForce;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import dralalio.launcher.theming.wallpapers.WallpaperCropView;

public final class WallpaperCropUpdater implements Runnable, KoinComponent {
    public final WallpaperCropView cropView;
    public final ScrollBounds xAnimator;
    public final ScrollBounds yAnimator;
    public final FlingScroller xFlow;
    public final FlingScroller yFlow;
    public boolean animating;
    public final Object lazyHolder;

    public WallpaperCropUpdater(WallpaperCropView cropView) {
        this.cropView = cropView;
        // SYNCHRONIZED mode makes the initializer run only once, even when several threads read
        // the value at the same time.
        this.lazyHolder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 26));
        FloatPropertyCompat<WallpaperCropView> SpringProperty$x = WallpaperCropView.PAN_X_PROPERTY;
        AxisListener listener$x = new AxisListener(this, cropView, 0);
        this.xAnimator = initAnimator(SpringProperty$x, listener$x);
        FloatPropertyCompat<WallpaperCropView> SpringProperty$y = WallpaperCropView.PAN_Y_PROPERTY;
        AxisListener listener$y = new AxisListener(this, cropView, 1);
        this.yAnimator = initAnimator(SpringProperty$y, listener$y);
        // A single fling listener is shared by the scrollers of both axes.
        FlingListener flingListener = new FlingListener(3, cropView, this);
        this.xFlow = new FlingScroller(cropView.getContext(), xAnimator, WallpaperCropView.blurEnabled, flingListener);
        this.yFlow = new FlingScroller(cropView.getContext(), yAnimator, WallpaperCropView.blurEnabled, flingListener);
    }

    private final ScrollBounds initAnimator(FloatPropertyCompat<WallpaperCropView> SpringProperty, AxisListener listener) {
        ScrollBounds animator = new ScrollBounds(this.cropView, SpringProperty);
        SpringForce SpringForce = animator.spring;
        // A damping ratio below 1 makes the spring underdamped, so the pan settles after a small
        // overshoot.
        SpringForce.setStiffness(525.0f);
        SpringForce.setDampingRatio(0.75f);
        animator.addUpdateListener(new AnimationUpdateListener(listener));

        return animator;
    }

    @Override
    public final Koin getKoin() {
        // Dependencies resolve from the global Koin context.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void run() {
        WallpaperCropView $this$with = this.cropView;
        
        PointF pan = $this$with.panOffset;

        // A null offset leaves that axis of panOffset at its last value.
        Float xOffset = this.xFlow.computeOffset();
        Float yOffset = this.yFlow.computeOffset();
        if (xOffset != null) {
            pan.x = xOffset;
        }
        if (yOffset != null) {
            pan.y = yOffset;
        }

        // Both flings are done, so the frame loop stops. The interaction ends only when the
        // springs have also stopped, so a running spring is not cut short.
        if (xOffset == null && yOffset == null) {
            this.animating = false;
            if (!(xAnimator.running) &&
                    !(yAnimator.running)) {
                CropViewCompanion Companion = WallpaperCropView.Companion;
                $this$with.endInteraction();
            }
        } else {
            boolean blur = WallpaperCropView.blurEnabled;

            $this$with.updateMatrix(blur);
            // Removing first leaves at most one pending post of this runnable, so a frame never
            // advances twice.
            $this$with.removeCallbacks(this);
            $this$with.postOnAnimation(this);
        }
    }
}
