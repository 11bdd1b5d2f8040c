package app.launcher;

/** The boxed value that a SuspendState2 step returns once it completes. */
public final class SuspendResult {
    /**
     * Can hold any value, null included.
     */
    public final Object value;

    public SuspendResult(Object value) {
        this.value = value;
    }
}
