package app.launcher;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose state machine {@link CropContinuation} resumes. */
public interface SuspendHandler {
    /**
     * May return the coroutine suspension marker, in which case the result arrives through
     * continuation.
     */
    Object handle(Object argument, Continuation continuation);
}
