package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** A result computed only when it is awaited. */
interface DeferredResult {
    suspend fun await(): Any?
}

/** A DeferredResult whose suspend block runs, in a scope of its own, each time it is awaited. */
class LambdaDeferredResult(private val block: suspend (CoroutineScope) -> Any?) : DeferredResult {
    /**
     * Nothing is cached: each await runs block again and waits for any children it starts.
     */
    override suspend fun await(): Any? = coroutineScope { block(this) }
}
