package app.launcher;

import android.util.Log;

/** Logs a failure with its message. */
public final class Logs {
    private static final String TAG = "Launcher";

    public static void error(Throwable error, String message) {
        // The throwable's stack trace is logged after the message.
        Log.e(TAG, message, error);
    }
}
