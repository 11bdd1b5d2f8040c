package app.launcher;

/** Reads the normalized_label column's text into a Placement. */
public final class AlignmentParser {
    private AlignmentParser() {
    }

    public static Placement parse(String text) {
        // The text is wrapped unchanged; nothing is trimmed or checked here.
        return new Placement(text);
    }
}
