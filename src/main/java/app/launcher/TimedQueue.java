package app.launcher;

import java.util.ArrayDeque;

/** A queue of entries handed out in its mode's order. */
public final class TimedQueue {
    public final QueueMode mode;
    /**
     * ArrayDeque rejects null entries and is not thread-safe.
     */
    public final ArrayDeque<Object> entries = new ArrayDeque<>();

    public TimedQueue(QueueMode mode) {
        this.mode = mode;
    }
}
