package app.launcher

import android.view.ViewPropertyAnimator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object AnimationAwaiter {
    /** Suspends until the view animation has run to its end. */
    suspend fun await(animator: ViewPropertyAnimator) = suspendCancellableCoroutine { cont ->
        animator.withEndAction { if (cont.isActive) cont.resume(Unit) }
        // Cancelling the coroutine also cancels the animation. The isActive check keeps a late end
        // action from resuming it.
        cont.invokeOnCancellation { animator.cancel() }
    }
}
