package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The coroutine block that waits up to [timeoutMillis] for [request]'s wallpaper id; -1, as for
 * a failed lookup, when it does not come in time.
 */
class Job(private val timeoutMillis: Long, private val request: Deferred<*>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * withTimeoutOrNull gives null on timeout and ?: turns it into -1; a request that completes
     * with null also becomes -1.
     */
    private val block: suspend CoroutineScope.() -> Any = { withTimeoutOrNull(timeoutMillis) { request.await() } ?: -1 }

    /**
     * The unchecked cast holds because a Kotlin suspend lambda is also a Function2 taking its
     * continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (block as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, completion)
}
