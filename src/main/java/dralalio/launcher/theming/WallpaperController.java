/*
 * Holds the system WallpaperManager for the given context, fetched once at construction, as this
 * launcher's WallpaperAccess.
 */
package dralalio.launcher.theming;

import android.app.WallpaperManager;
import android.content.Context;

import app.launcher.WallpaperAccess;

/** The launcher's handle on the system wallpaper. */
public final class WallpaperController implements WallpaperAccess {
    public final WallpaperManager wallpaperManager;

    public WallpaperController(Context context) {
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }
}
