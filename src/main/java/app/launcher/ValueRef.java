package app.launcher;

/** A mutable slot a callback fills for its caller (Kotlin's captured var). */
public final class ValueRef {
    /**
     * Null until the callback runs, so read it only afterwards.
     */
    public Object value;
}
