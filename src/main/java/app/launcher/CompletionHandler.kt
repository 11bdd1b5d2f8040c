package app.launcher

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/** On cancellation, takes a listener off the Lottie view it was waiting on. */
class CompletionHandler(val index: Int, val view: LottieAnimationView, val listener: Animator.AnimatorListener) : (Throwable?) -> Unit {
    /**
     * Runs for any cause, null included; the cause and index are not used.
     */
    override fun invoke(cause: Throwable?) = view.removeAnimatorListener(listener)
}
