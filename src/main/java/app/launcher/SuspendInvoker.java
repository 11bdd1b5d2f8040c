package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Something whose suspending invoke resumes from the frame it is handed.
 */
public interface SuspendInvoker {
    /**
     * May return the coroutine suspension marker and deliver the value through continuation later.
     */
    Object invoke(Continuation continuation);
}
