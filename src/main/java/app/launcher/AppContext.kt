package app.launcher

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/** The running Koin container (GlobalContext), and the options step of a registered definition. */
class AppContext private constructor(@JvmField val container: Any) {
    /**
     * It points to itself, so holder.container is this object's own container.
     */
    @JvmField val holder: AppContext = this

    companion object {
        /** The container the Application started; `holder.container` is its root scope. */
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun instance(): AppContext = AppContext(Container(GlobalContext.get().scopeRegistry.rootScope))

        /**
         * This is read on each access, so it follows the container currently started; it throws if
         * none is started.
         */
        @JvmStatic
        val koin: Koin
            get() = GlobalContext.get()

        /** Koin's onOptions: the options see the definition's Spec, then its secondary types are indexed. */
        @JvmStatic
        fun addStep(task: BindingTask, options: Function1<Any?, Any?>?): BindingTask {
            // Without options, nothing runs and no secondary types are indexed.
            if (options != null) {
                options.invoke(task.binding.spec)
                // Indexing comes after options because the options may add secondary types to the
                // Spec.
                task.registry.addSecondaryTypes(task.binding)
            }
            return task
        }

        /** The deferred's result as a ListenableFuture: its value, its failure, or cancelled. */
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
            deferred.invokeOnCompletion { failure ->
                when (failure) {
                    // Completion with no failure means a value is ready, so getCompleted does not
                    // throw.
                    null -> completer.set(deferred.getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(failure)
                }
            }
            "asListenableFuture"
        }

        /**
         * This is the same as addStep.
         */
        @JvmStatic
        fun register(task: BindingTask, options: Function1<Any?, Any?>?): BindingTask = addStep(task, options)
    }
}
