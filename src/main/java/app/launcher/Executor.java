package app.launcher;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose state machine is ContextTask: it runs again with the task. */
public interface Executor {
    /**
     * May return the coroutine suspended marker instead of a result and resume later through the
     * continuation.
     */
    Object execute(Continuation<?> continuation);
}
