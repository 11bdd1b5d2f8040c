package b;

/** The theme a user picked. */
public final class ThemeSelection {
    /**
     * Holds the loaded entry itself, so its id, name and file come with it.
     */
    public final ThemeEntry entry;

    ThemeSelection(ThemeEntry entry) {
        this.entry = entry;
    }
}
