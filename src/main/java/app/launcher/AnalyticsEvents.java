package app.launcher;

/** The analytics events' companion that the loggers are called with. */
public final class AnalyticsEvents {
    /**
     * This is the one shared instance, and it carries no fields or state.
     */
    public static final AnalyticsEvents Companion = new AnalyticsEvents();
}
