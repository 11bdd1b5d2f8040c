package app.launcher;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Runs submitted work on its executor, one PendingTask each. */
public class TaskExecutor {
    public final ExecutorService executor;

    public TaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public PendingTask submit(Callable<?> work) {
        // Does not block. A shut-down executor throws RejectedExecutionException to the caller.
        return new PendingTask(executor.submit(work));
    }
}
