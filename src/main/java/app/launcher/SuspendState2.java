package app.launcher;

import kotlin.coroutines.Continuation;

/** Owner of a suspending three-argument step that SuspendWrapperContinuation resumes. */
public interface SuspendState2 {
    /**
     * May return the coroutine suspension marker and deliver the value through continuation
     * instead.
     */
    Object execute(Object first, Object second, Object third, Continuation continuation);
}
