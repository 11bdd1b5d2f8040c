package app.launcher;

/** A format entry for one field directive (hour, minute, month name...). */
public final class Envelope implements SingleEvent {
    /**
     * The directive this entry formats, held as given and never changed.
     */
    public final Object field;

    public Envelope(Object field) {
        this.field = field;
    }
}
