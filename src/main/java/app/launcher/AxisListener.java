package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCropView;

/** Redraws the crop view after one axis' spring moved its pan offset (axis 0 = x, 1 = y). */
public final class AxisListener {
    public final WallpaperCropUpdater updater;
    public final WallpaperCropView view;
    public final int axis;

    public AxisListener(WallpaperCropUpdater updater, WallpaperCropView view, int axis) {
        this.updater = updater;
        this.view = view;
        this.axis = axis;
    }

    /**
     * Value, velocity and axis are not read; a move on either axis triggers the same full matrix
     * update.
     */
    public final void onUpdate(float value, float velocity) {
        view.updateMatrix(WallpaperCropView.blurEnabled);
    }
}
