package app.launcher;

/** Search suggestions from the web; each suggestions request is fetched once. */
public final class WebSuggestionSource {
    /**
     * Tasks are kept per request key, which is what keeps a request from being fetched twice.
     */
    public final KeyedTasks tasks = new KeyedTasks();
}
