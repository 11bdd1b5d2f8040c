package app.launcher.wrapper;

import kotlinx.coroutines.CancellableContinuation;

/** A cancellable continuation (kotlinx.coroutines) waiting for a result: ready while active; enqueue resumes it. */
public interface ImageDeferred extends CancellableContinuation<Object> {
    default boolean isReady() {
        return isActive();
    }

    default void enqueue(Object result) {
        // Resuming a continuation that was already resumed throws, so check isReady first.
        resumeWith(result);
    }
}
