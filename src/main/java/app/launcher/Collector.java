package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/** A thread-context element of a coroutine context: apply installs it on the current thread and gives the old state. */
public interface Collector extends Accumulator, ThreadContextElement<Object> {
    default Object apply(CoroutineContext context) {
        // Returns the thread's previous state, which restoreThreadContext needs later.
        return updateThreadContext(context);
    }
}
