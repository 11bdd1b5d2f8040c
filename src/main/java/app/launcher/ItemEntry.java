package app.launcher;

/** A fresh list entry made for an item whose list changed. */
public final class ItemEntry {
    public final ListItem item;

    /**
     * The item is wrapped as given, and an old entry is never changed.
     */
    public ItemEntry(ListItem item) {
        this.item = item;
    }
}
