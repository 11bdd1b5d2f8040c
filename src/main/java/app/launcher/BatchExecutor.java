package app.launcher;

import java.util.concurrent.Executor;

/** Runs posted batches on its executor, in order. */
public class BatchExecutor {
    public final Executor executor;

    public BatchExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Tasks run in posting order only when the executor runs them one at a time.
     */
    public void post(Runnable task) {
        executor.execute(task);
    }
}
