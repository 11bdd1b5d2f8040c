package app.launcher;

/** A text filter over items: matches labels containing the query, ignoring case. */
public final class ItemFilter {
    public final String query;

    public ItemFilter(String query) {
        this.query = query;
    }

    public boolean matches(CharSequence label) {
        // Locale.ROOT keeps matching independent of the device language. A null label never
        // matches, and an empty query matches every label.
        return label != null && label.toString().toLowerCase(java.util.Locale.ROOT)
                .contains(query.toLowerCase(java.util.Locale.ROOT));
    }
}
