package app.launcher;

import java.util.concurrent.Future;

/** Work submitted to a TaskExecutor that finishes later (Play services' Task). */
public final class PendingTask {
    public final Future<?> future;

    /**
     * Keeps the Future of any result type; completion and cancellation go through it.
     */
    public PendingTask(Future<?> future) {
        this.future = future;
    }
}
