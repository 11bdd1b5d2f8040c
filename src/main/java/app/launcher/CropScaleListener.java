/*
 * Feeds pinch gestures into the crop view's zoom, and marks the view as being interacted with.
 */
package app.launcher;

import android.view.ScaleGestureDetector;

import dralalio.launcher.theming.wallpapers.WallpaperCropView;

/** Pinch zoom of the wallpaper crop view. */
public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final WallpaperCropView view;

    public CropScaleListener(WallpaperCropView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.interacting = true;
        // Factors compound step by step: a zoom of 2 with a factor of 1.1 asks applyZoom for 2.2.
        WallpaperCropView.applyZoom(view, view.zoom * detector.getScaleFactor(), WallpaperCropView.blurEnabled);
        return true;
    }
}
