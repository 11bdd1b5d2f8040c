package app.launcher;

import android.util.Log;

/** Debug logging of numbers. */
public final class DebugLog {
    public static void log(int value) {
        Log.d("Launcher", String.valueOf(value));
    }
}
