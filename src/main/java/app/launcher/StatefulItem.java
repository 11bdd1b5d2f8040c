package app.launcher;

/** An item with a state and a phase, which the predicates test. */
public final class StatefulItem {
    /**
     * Both start at 0 until assigned. These are plain mutable fields.
     */
    public int state;
    public int phase;
}
