package app.launcher;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose state machine is SignalTask: it resumes with the task. */
public interface SignalHandler {
    /**
     * The continuation belongs to the caller that waits on this result.
     */
    Object resume(Object signal, Continuation<?> continuation);
}
