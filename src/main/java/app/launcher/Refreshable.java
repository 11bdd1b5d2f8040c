package app.launcher;

/** Something a merged action refreshes. */
public interface Refreshable {
    void refresh();
}
