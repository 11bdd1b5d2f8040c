package app.launcher;

/** What the search page shows: the query, whether it was just applied, and the page state. */
public final class SearchSnapshot {
    public final String query;
    public final Object hint;
    public final boolean queryApplied;
    public final SearchState state;
    public final int flags;

    /**
     * Immutable, so each change of query or state means a new snapshot.
     */
    public SearchSnapshot(String query, Object hint, boolean queryApplied, SearchState state, int flags) {
        this.query = query;
        this.hint = hint;
        this.queryApplied = queryApplied;
        this.state = state;
        this.flags = flags;
    }
}
