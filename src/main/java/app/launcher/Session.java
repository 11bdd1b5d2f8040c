package app.launcher;

/** The user's session as the app's screens read it: its remote config and feature switches. */
public class Session {
    public final AppConfig appConfig;
    /** Whether the Pro screen shows the overall store rating text instead of the review header. */
    public boolean overallRatingEnabled;

    /**
     * Only appConfig is fixed at construction; overallRatingEnabled starts false.
     */
    public Session(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}
