package app.launcher;

import java.util.concurrent.TimeUnit;

/** Waits for a pending task. */
public final class TaskUtils {
    /**
     * For example, a task still running after 3 seconds makes await throw.
     */
    private static final long TIMEOUT_SECONDS = 3;

    private TaskUtils() {
    }

    /** Waits up to a few seconds for the task; its failure or the timeout is thrown. */
    public static Object await(PendingTask task) throws Exception {
        // The timeout throws TimeoutException without cancelling the task. A failure arrives
        // wrapped in ExecutionException.
        return task.future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
