package app.launcher;

import android.util.Log;

/** The launcher's log. */
public final class AppLogger {
    private static final String TAG = "Launcher";

    private AppLogger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
