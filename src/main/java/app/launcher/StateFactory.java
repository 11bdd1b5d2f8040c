package app.launcher;

/** Builds the search page's state for its host. */
public final class StateFactory {
    /**
     * kind and host are stored as given. host is an untyped Object.
     */
    public final int kind;
    public final Object host;

    public StateFactory(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
