/*
 * A Future with one added method that takes a Runnable and the Executor to run it on.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture extends Future {
    void execute(Runnable r, Executor executor);
}
