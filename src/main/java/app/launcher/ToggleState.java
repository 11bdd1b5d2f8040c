package app.launcher;

/** A toggle's home action and what it is run on. */
public final class ToggleState {
    public final Object preferences;
    public final Object receiver;

    /**
     * Both values are stored as handed in, with no null checks.
     */
    public ToggleState(Object preferences, Object receiver) {
        this.preferences = preferences;
        this.receiver = receiver;
    }
}
