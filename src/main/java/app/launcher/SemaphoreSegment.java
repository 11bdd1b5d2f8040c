package app.launcher;

/**
 * A segment of a semaphore's waiter queue: its id, the segment before it and its pointer count.
 */
public final class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    public final int pointers;

    /**
     * All fields are final, so pointers is a count fixed at construction, not a live counter.
     */
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
