/*
 * Sends analytics events to FirebaseAnalytics; logEvent goes through log with no parameter bundle.
 */
package app.launcher;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs analytics events, with or without parameters. */
public final class EventLogger {
    public static void log(String event, Bundle params) {
        FirebaseAnalytics.getInstance().logEvent(event, params);
    }

    public static void logEvent(Object analytics, String event) {
        // A null bundle is passed, so the event carries no parameters.
        log(event, null);
    }
}
