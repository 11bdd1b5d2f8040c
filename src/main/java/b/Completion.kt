/*
 * Passes a block's result from one coroutine to another. DeferredFactory makes a CompletableResult
 * around a CompletableDeferred. BlockCompleter runs a suspending block in the scope it is invoked
 * with and completes that deferred with the block's value or thrown failure. AwaitLambda suspends
 * until the deferred completes and returns its value. Both lambdas call their suspend lambda as a
 * plain Function2 with the caller's continuation.
 */
package b

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** A result that a block completes later; awaited by [AwaitLambda]. */
class CompletableResult {
    @JvmField
    val deferred = CompletableDeferred<Any?>()

    fun isCompleted(): Boolean = deferred.isCompleted

    /**
     * Throws IllegalStateException while not yet completed, and rethrows the failure when
     * completed exceptionally, so check isCompleted first.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCompleted(): Any? = deferred.getCompleted()
}

/** Makes results that complete later. */
object DeferredFactory {
    @JvmStatic
    fun create(): CompletableResult = CompletableResult()
}

/** Runs [block] in the scope it is started in and completes [result] with its value or failure. */
class BlockCompleter(
    private val result: CompletableResult,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Catching Throwable also catches CancellationException, so a cancelled block completes the
     * result exceptionally rather than leaving awaiters waiting forever.
     */
    private val run: suspend CoroutineScope.() -> Unit = {
        try {
            @Suppress("UNCHECKED_CAST")
            result.deferred.complete((block as suspend CoroutineScope.() -> Any?).invoke(this))
        } catch (e: Throwable) {
            result.deferred.completeExceptionally(e)
        }
    }

    /**
     * Invoking the suspend lambda as Function2 runs it inside the caller's coroutine; it returns
     * COROUTINE_SUSPENDED whenever the block suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (run as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, completion)
}

/** Waits for [result]'s value. */
class AwaitLambda(
    private val result: CompletableResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * await gives the block's value, or throws the failure the block completed with.
     */
    private val run: suspend CoroutineScope.() -> Any? = { result.deferred.await() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (run as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, completion)
}
