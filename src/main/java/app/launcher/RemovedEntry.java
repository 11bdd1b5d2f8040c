package app.launcher;

/** A row to delete: its id, and its kind (2 = a Shortcut row). */
public final class RemovedEntry {
    public final int id;
    public final int kind;

    public RemovedEntry(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
