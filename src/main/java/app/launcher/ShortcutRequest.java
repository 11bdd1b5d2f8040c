package app.launcher;

/** A request to open a shortcut session for an item. */
public final class ShortcutRequest {
    /**
     * The item whose shortcuts the session opens, stored as given.
     */
    public final LabeledItem item;

    public ShortcutRequest(LabeledItem item) {
        this.item = item;
    }
}
