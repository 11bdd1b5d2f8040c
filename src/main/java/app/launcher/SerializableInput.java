package app.launcher;

/** A window of delays in milliseconds, both ends inclusive. */
public final class SerializableInput {
    public final long minDelay;
    public final long maxDelay;

    /**
     * Both ends are inclusive: (100, 100) allows exactly 100 ms.
     */
    public SerializableInput(long minDelay, long maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }
}
