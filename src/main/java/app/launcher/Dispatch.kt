package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * ServiceRegistry2's two direct definitions: 0 builds the DispatchedComponent, 1 the Module18 service
 * (bound this way when FeatureFlags.enabled). withContext runs a block on another coroutine context.
 */
class Dispatch(@JvmField val id: Int) : (Any?, Any?) -> Any? {
    /**
     * Each call builds a new instance; an id other than 0 or 1 throws, so a new definition needs
     * its own branch.
     */
    override fun invoke(container: Any?, parameters: Any?): Any? = when (id) {
        0 -> DispatchedComponent()
        1 -> Module18()
        else -> throw IllegalArgumentException("No definition $id")
    }

    companion object {
        @JvmStatic
        suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)
    }
}
