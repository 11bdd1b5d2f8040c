package app.launcher;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import dralalio.launcher.theming.wallpapers.WallpaperCropView;

/** The crop view's pan offset as an animatable property: mode 3 is the x axis, 4 the y axis. */
public final class ModeTag extends FloatPropertyCompat<WallpaperCropView> {
    public final int mode;

    public ModeTag(int mode) {
        // Any mode other than 3 counts as the y axis and names the property panY.
        super(mode == 3 ? "panX" : "panY");
        this.mode = mode;
    }

    @Override
    public float getValue(WallpaperCropView view) {
        return mode == 3 ? view.panOffset.x : view.panOffset.y;
    }

    @Override
    public void setValue(WallpaperCropView view, float value) {
        // Same axis test as getValue, so a read after a write returns the written value.
        if (mode == 3) {
            view.panOffset.x = value;
        } else {
            view.panOffset.y = value;
        }
    }
}
