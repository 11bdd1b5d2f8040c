package app.launcher;

/** A pinned item of the history that is kept as a saved widget row. */
public final class PinnedItem {
    public final WidgetEntry entry;

    public PinnedItem(WidgetEntry entry) {
        this.entry = entry;
    }

    /**
     * Returns the held entry itself, not a copy.
     */
    public WidgetEntry toEntry() {
        return entry;
    }
}
