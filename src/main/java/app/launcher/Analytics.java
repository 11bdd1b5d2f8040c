/*
 * Sends named events to Firebase Analytics with no parameters; logEvent ignores its events
 * argument and calls log.
 */
package app.launcher;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs analytics events by name. */
public class Analytics {
    public static void log(String event) {
        FirebaseAnalytics.getInstance().logEvent(event, null);
    }

    public static void logEvent(Object events, String event) {
        log(event);
    }
}
