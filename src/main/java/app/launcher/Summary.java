package app.launcher;

/** The summary line of a setup step (shown under its list). */
public final class Summary {
    public final CharSequence text;
    public final int lines;
    public final boolean highlighted;

    /** The last two arguments are the Kotlin call's default action and mask. */
    public Summary(CharSequence text, int lines, boolean highlighted, Object action, int mask) {
        // lines and highlighted are kept as given, with no range check.
        this.text = text;
        this.lines = lines;
        this.highlighted = highlighted;
    }
}
