package app.launcher;

/** A box whose value is set once it is known and read later. */
public final class SourceBox {
    /**
     * Null until set, so readers must not take null as a known value.
     */
    public Object value;
}
