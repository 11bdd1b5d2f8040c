package app.launcher;

/** An entry of the user's history. */
public final class HistoryItem {
    public final int id;

    public HistoryItem(int id) {
        // The id is set once at construction and never changes after.
        this.id = id;
    }
}
