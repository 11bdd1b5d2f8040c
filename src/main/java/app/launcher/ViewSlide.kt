package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Fades views in or out while sliding them by a distance. */
object ViewSlide {
    /** The system's animator duration scale; 0 when animations are off. */
    val animationScale: Float
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ValueAnimator.getDurationScale()
        else if (ValueAnimator.areAnimatorsEnabled()) 1f else 0f

    /** Shows [view] at [startAlpha], [fromTranslationY] away, and animates it to full and in place. */
    fun fadeIn(startAlpha: Float, fromTranslationY: Float, mask: Int, view: View, keepLayer: Boolean): ViewPropertyAnimator {
        // Start values are set before animating, so the first frame already shows them.
        view.alpha = startAlpha
        view.translationY = fromTranslationY
        view.visibility = View.VISIBLE
        // The duration is not multiplied by animationScale here.
        val animator = view.animate().alpha(1f).translationY(0f).setInterpolator(Easings.decelerate).setDuration(DURATION)
        // withLayer keeps a hardware layer only while the animation runs.
        return if (keepLayer) animator.withLayer() else animator
    }

    /** Animates [view] to [endAlpha] while it slides by [toTranslationY]. */
    fun fadeOut(view: View, endAlpha: Float, toTranslationY: Float, mask: Int): ViewPropertyAnimator =
        view.animate().alpha(endAlpha).translationY(toTranslationY).setInterpolator(Easings.accelerate).setDuration(DURATION)

    /**
     * 400 ms for both fading in and fading out.
     */
    private const val DURATION = 400L
}

/** Starts the animation and suspends until it ends; cancelling the caller cancels it. */
suspend fun ViewPropertyAnimator.await() {
    suspendCancellableCoroutine<Unit> { continuation ->
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener is cleared, so later animations on this view's shared animator
                // don't resume this continuation.
                setListener(null)
                // Any end callback after cancellation is ignored by this check.
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        // Cancelling the caller cancels the running animation.
        continuation.invokeOnCancellation { cancel() }
        // The listener and cancel hook are set before start, so a quick end is not missed.
        start()
    }
}
