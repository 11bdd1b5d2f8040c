package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Each launch gets a fresh scope, so only the returned Job can cancel it.
 */
object CoroutineUtils {
    /** Starts block on context without waiting for it. */
    @JvmStatic
    fun launchLoad(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(context).launch(block = block)
}
