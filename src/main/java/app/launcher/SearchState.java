package app.launcher;

/** The search page's state, made by its factory. */
public final class SearchState {
    public final StateFactory factory;

    /**
     * The factory is stored as passed and cannot be replaced.
     */
    public SearchState(StateFactory factory) {
        this.factory = factory;
    }
}
