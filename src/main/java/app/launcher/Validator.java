package app.launcher;

import android.util.Log;

/** The log the messaging token manager writes its setup messages to. */
public final class Validator {
    public static final Validator log = new Validator();

    private static final String TAG = "Launcher";

    public void info(String message) {
        // All messages go at info level under one tag.
        Log.i(TAG, message);
    }
}
