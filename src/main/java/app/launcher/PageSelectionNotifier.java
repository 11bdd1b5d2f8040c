package app.launcher;

/** Holds the listener told of a page selection (DeferredTask 5). */
public class PageSelectionNotifier {
    /**
     * Public and mutable; null until one is set, and a later set replaces it.
     */
    public PageSelectionListener listener;
}
