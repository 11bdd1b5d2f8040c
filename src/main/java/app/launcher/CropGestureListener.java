/*
 * Turns touch gestures on a WallpaperCropView into pan changes. A press marks the view as being
 * interacted with, and a scroll shifts its pan offset and rebuilds the matrix. A fling starts the
 * view's touch-handler animation on both axes between the pan limits.
 */
package app.launcher;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import dralalio.launcher.theming.wallpapers.WallpaperCropView;

/** Drag and fling of the wallpaper crop view. */
public final class CropGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WallpaperCropView view;
    public final int kind;

    public CropGestureListener(WallpaperCropView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        view.interacting = true;
        // Returning true claims the gesture; without it GestureDetector would not deliver the
        // later scroll and fling.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The image follows the finger, and the matrix translates by the negated offset.
        view.panOffset.offset(distanceX, distanceY);
        view.updateMatrix(WallpaperCropView.blurEnabled);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        WallpaperCropUpdater updater = view.touchHandler;
        RectF limits = view.panLimits;
        updater.animating = true;
        // Velocity is negated to match onScroll, where the offset moves by the scroll distance,
        // which runs opposite to the finger.
        updater.xFlow.fling(view.panOffset.x, limits.left, limits.right, (int) -velocityX);
        updater.yFlow.fling(view.panOffset.y, limits.top, limits.bottom, (int) -velocityY);
        // Dropping any queued updater first keeps a second fling from running two animation loops
        // at once.
        view.removeCallbacks(updater);
        view.postOnAnimation(updater);
        return true;
    }
}
