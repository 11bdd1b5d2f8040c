package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Waits for the user to come back to an activity that opened another screen. */
class ScreenAction(val index: Int) {
    /** Suspends until [lifecycle] has been paused and resumed again. */
    suspend fun awaitReturn(lifecycle: Lifecycle) = suspendCancellableCoroutine { continuation ->
        var paused = false
        // Only a resume after a pause counts. addObserver replays events up to the current state,
        // so an already resumed activity gets ON_RESUME at once; that is not a return.
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) paused = true
                if (event == Lifecycle.Event.ON_RESUME && paused) {
                    // Removing itself first means a later pause and resume cannot resume the
                    // continuation twice.
                    lifecycle.removeObserver(this)
                    // Cancellation may already have run, and resuming an inactive continuation is
                    // not allowed.
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
        }
        lifecycle.addObserver(observer)
        // Without this, a cancelled wait would leave the observer on the lifecycle.
        continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
    }
}
