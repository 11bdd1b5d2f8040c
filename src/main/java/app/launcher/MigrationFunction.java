package app.launcher;

import java.util.concurrent.Executor;

/** Runs the work submitted to it on its executor. */
public class MigrationFunction {
    public final Executor executor;

    public MigrationFunction(Executor executor) {
        this.executor = executor;
    }

    /**
     * Anything that is not a Runnable throws ClassCastException before reaching the executor.
     */
    public void onPageSelected(Object runnable) {
        executor.execute((Runnable) runnable);
    }
}
