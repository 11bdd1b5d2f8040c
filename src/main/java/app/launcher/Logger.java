/*
 * Writes debug lines to android.util.Log under one fixed tag; debugf builds the message with
 * String.format in the default locale before logging.
 */
package app.launcher;

import android.util.Log;

/** A tagged debug log. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void debugf(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
