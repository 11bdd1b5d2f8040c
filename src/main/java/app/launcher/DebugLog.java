/*
 * Sends an int, as its decimal string, to Logcat at debug level under one fixed tag.
 */
package app.launcher;

import android.util.Log;

/** Debug logging of numbers. */
public final class DebugLog {
    public static final String TAG = "Launcher";

    public static void log(int value) {
        Log.d(TAG, String.valueOf(value));
    }
}
