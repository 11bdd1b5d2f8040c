package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes a coroutine once the animation of a Lottie view ends, then stops listening. */
class AnimationEndListener(val view: LottieAnimationView, val continuation: CancellableContinuation<Unit>, val index: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The listener is removed first, so a replay of the animation cannot resume twice. The
        // isActive check skips waiters already cancelled.
        view.removeAnimatorListener(this)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
