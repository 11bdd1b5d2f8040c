package app.launcher;

/** A mutable count shared between a lambda and its caller. */
public final class Counter {
    /**
     * A plain field, so a lambda can change it, which a captured local could not.
     */
    public int count;
}
