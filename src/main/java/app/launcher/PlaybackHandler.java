package app.launcher;

/** Built by ProviderFactory 8 from its scope dependencies (a dependency-injection product). */
public class PlaybackHandler {
    public final Session session;

    /**
     * Keeps the session it was given; the field is fixed after construction.
     */
    public PlaybackHandler(Session session) {
        this.session = session;
    }
}
