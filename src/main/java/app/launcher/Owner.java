package app.launcher;

import kotlin.coroutines.Continuation;

/** Owner of a suspending step that DelegatingTask resumes. */
public interface Owner {
    /**
     * May return the coroutine suspend marker instead of a result, as suspend functions do.
     */
    Object resume(Object argument, Continuation continuation);
}
