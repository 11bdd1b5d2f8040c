package app.launcher;

/** A web search suggestion: the query and the URL that fetches suggestions for it. */
public final class SearchSuggestion {
    public final String query;
    public final String url;

    /**
     * Both strings are stored as given; url is not built from query here.
     */
    public SearchSuggestion(String query, String url) {
        this.query = query;
        this.url = url;
    }
}
