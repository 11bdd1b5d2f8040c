/*
 * Plays a coin-flip animation on a floating action button and reports whether the coin ended
 * flipped. Calling invoke saves the button's drawable, derives a 0–1 progress from the drag
 * distance, and starts the flip-start callback and an image-loading job. It then runs
 * FlipAnimation while FlipUpdateListener writes into a shared FlipState. After the end listener
 * resumes the coroutine, FlipState.flipped picks the branch: a delayed fade-in that returns true,
 * or a settle, a pause and an edge-on drawable swap that return false. The lateinit fields are set
 * only inside invoke.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.launcher.flip.TimerCallback
import dralalio.launcher.R
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class CoinFlipCoroutine(

    private val button: FloatingActionButton,
    private val action: SearchKeyboardAction,
    private val palette: ColorPalette,
    private val distance: Float,
    private val crypto: Crypto,
    private val analytics: Analytics,
    private val preferences: SharedPreferences,
    private val animateEnabled: Boolean,
    private val flipContext: FlipContext
) {

    /**
     * Holds the button's image as captured at the start of invoke; the false branch puts it back
     * once the button is edge-on.
     */
    var drawable: Drawable? = null
    lateinit var imageDeferred: Job
    lateinit var flipState: FlipState
    var progress = 0f
    var scale = 0f

    val screenHeight by lazy {
        button.resources.displayMetrics.heightPixels
    }
    val height by lazy {
        // Example: a 2000 px tall screen gives 2000 * 9.8 / 0.5 = 39200, which is passed to
        // FlipAnimation as its height.
        screenHeight * 9.8f / 0.5f
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope): Boolean {
        drawable = button.drawable
        val icon = ActionIcon.get(action, palette, button.context)
        val density = button.context.resources.displayMetrics.density
        // Example: distance 6000 at density 2 gives 6000 / 2 / 12000 = 0.25, and 0.25^0.8 ≈ 0.33.
        // Because of abs, drags in either direction count alike, and any result above 1 is clamped
        // to 1.
        progress = abs(distance / density / 12000).pow(0.8f).clamp(0f, 1f)
        crypto.timer(2, study = TimerCallback.Tick(progress)).apply(button)
        coroutineScope.launch(Dispatchers.Default) {
            flipContext.onFlipStarted()
        }
        val iconValue = icon.value
        imageDeferred = coroutineScope.launch {
            loadTimerImages(preferences, iconValue, analytics, button)
        }
        flipState = FlipState()
        // Keeps the scale passed to FlipAnimation between 0.5 and 10.
        scale = ImageDeferred.scale.clamp(0.5f, 10f)

        // Runs the flip physics and suspends until the animation has ended.
        val flipAnimation = FlipAnimation(distance, height, scale)
        flipAnimation.addUpdateListener(FlipUpdateListener(flipState, button, animateEnabled))
        flipAnimation.start()
        suspendCoroutine<Unit> { continuation ->
            flipAnimation.addEndListener(FlipEndListener(continuation))
        }
        // The image job is stopped as soon as the flip ends, before either branch runs.
        imageDeferred.cancel()

        return if (flipState.flipped) {
            if (!animateEnabled)
                // A flipped result with animation disabled throws IllegalArgumentException instead
                // of returning.
                throw IllegalArgumentException("Failed requirement.")
            button.apply {
                rotationX = 90f
                alpha = 0f
                // At 90 degrees and alpha 0 the button is hidden. After 5000 ms it turns face-on
                // and fades in over 300 ms, and it is made visible when that animation starts.
                // invoke returns true without waiting for it.
                animate()
                    .rotationX(0f)
                    .alpha(1f)
                    .setStartDelay(5000)
                    .setInterpolator(AnimationInterpolators.inputFastOutSlowIn)
                    .setDuration(300)
                    .withStartAction {
                        button.visibility = View.VISIBLE
                    }
            }
            true
        } else {
            if (CoinFlipSettings.rippleEnabled) {
                val rippleMaxSize = button.context.dimension(R.dimen.coin_flip_ripple_max_size)
                coroutineScope.launch(Dispatchers.Main) {
                    button.ripple(rippleMaxSize, 1750L)
                }
            }
            coroutineScope.launch(Dispatchers.Default) {
                flipContext.onFlipEnded()
            }
            crypto.timer(2, study = TimerCallback.Release(progress)).apply(button)
            val settleAnimator = ObjectAnimator.ofFloat(button, View.ROTATION_X, 0f).apply {
                interpolator = DecelerateInterpolator()
                duration = 50L
                start()
            }
            // Suspends until the 50 ms settle back to 0 degrees finishes, then pauses 800 ms
            // before the swap.
            settleAnimator.await()
            delay(800L)

            // Turns the button edge-on and puts the original drawable back.
            suspendCancellableCoroutine<Unit> { continuation ->
                val animator = ObjectAnimator.ofFloat(button, View.ROTATION_X, 0f, 90f).apply {
                    interpolator = LinearInterpolator()
                    duration = 80L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Swapping the drawable at 90 degrees, while the button is edge-on,
                            // keeps the change from being seen.
                            button.setImageDrawable(drawable)
                            continuation.resume(Unit)
                        }
                    })
                    start()
                }
                // Cancelling the calling coroutine also cancels the running animator.
                continuation.invokeOnCancellation { animator.cancel() }
            }
            crypto.timer(2, study = TimerCallback.Fade()).apply(button)

            // Turns the button back to face the user.
            suspendCancellableCoroutine<Unit> { continuation ->
                val animator = ObjectAnimator.ofFloat(button, View.ROTATION_X, -90f, 0f).apply {
                    interpolator = LinearInterpolator()
                    duration = 80L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            continuation.resume(Unit)
                        }
                    })
                    start()
                }
                continuation.invokeOnCancellation { animator.cancel() }
            }
            false
        }
    }
}
