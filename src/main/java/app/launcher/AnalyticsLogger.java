package app.launcher;

/** Logs an analytics event by name. */
public final class AnalyticsLogger {
    /**
     * events is not read; the event goes to Analytics.log by name only.
     */
    public static void logEvent(Object events, String event) {
        Analytics.log(event);
    }
}
