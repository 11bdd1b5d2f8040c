package app.launcher;

/** A format entry that may be left out; when left out, its text is onZero. */
public final class OptionalFormat implements SingleEvent {
    public final String onZero;
    public final Wrapper format;

    /**
     * Neither argument is checked; both are stored as given.
     */
    public OptionalFormat(String onZero, Wrapper format) {
        this.onZero = onZero;
        this.format = format;
    }
}
