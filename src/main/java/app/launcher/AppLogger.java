package app.launcher;

import android.content.Context;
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

    public static void logException(Throwable e) {
        // valueOf turns a null message into the text "null", so Log never gets null.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    /** The string resource formatted with args; the two ints and the last (a defaults mask) change nothing. */
    public static String formatString(Context context, int resId, int unused, int unused2, Object[] args, int mask) {
        // args go in as the varargs array and fill the resource's placeholders in order.
        return context.getString(resId, args);
    }
}
