/*
 * Gives the wallpaper color-mode setting its summary: the constructor reads the controller's
 * current mode and turns it into label text through labelFor, which reads the context.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/** The "color mode on wallpaper" setting: its summary names the controller's current mode. */
public final class WallpaperColorModePreference {
    /**
     * Indexed by mode, so 0 is automatic, 1 light and 2 dark; any other mode throws
     * ArrayIndexOutOfBoundsException in labelFor.
     */
    private static final int[] LABELS = {R.string.wallpaper_color_mode_automatic, R.string.wallpaper_color_mode_light,
            R.string.wallpaper_color_mode_dark};

    public final Context context;
    public final Object controller;
    public CharSequence summary;

    public WallpaperColorModePreference(Context context, dralalio.launcher.theming.ColorModeController controller) {
        this.context = context;
        this.controller = controller;
        // Runs after context is assigned, because labelFor reads it.
        this.summary = labelFor(controller.mode);
    }

    public CharSequence labelFor(int mode) {
        return context.getText(LABELS[mode]);
    }
}
