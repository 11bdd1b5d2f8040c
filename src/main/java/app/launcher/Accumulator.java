package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** An element of a coroutine context, as the context folds see it. */
public interface Accumulator extends CoroutineContext.Element {
}
