package app.launcher;

/** Search query text helpers. */
public final class SearchText {
    private SearchText() {
    }

    /** The query trimmed, with each run of whitespace inside it made one space. */
    public static CharSequence normalize(String query) {
        // Example: "  a \t b  " becomes "a b". A null query throws NullPointerException.
        return query.trim().replaceAll("\\s+", " ");
    }
}
