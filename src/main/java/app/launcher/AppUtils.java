package app.launcher;

import android.content.Context;
import android.util.Log;

/** Small app-wide helpers. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A dimension resource in pixels. */
    public static float getDimension(Context context, int id) {
        // The value is scaled for the display density, and fractional pixels are kept, not
        // rounded.
        return context.getResources().getDimension(id);
    }

    /** Logs an error that is handled, with what it means. */
    public static void logError(Throwable error, String message) {
        Log.e("Launcher", message, error);
    }
}
