package app.launcher;

import android.util.Log;

/** Reports errors that the app recovers from, so they are seen without stopping the program. */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public void report(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /**
     * The static path logs at warning level, while the instance report logs at error level.
     */
    public static void report(Throwable error) {
        logException(error);
    }

    public static void logException(Throwable error) {
        Log.w(TAG, error);
    }
}
