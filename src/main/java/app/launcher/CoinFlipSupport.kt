package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import app.launcher.flip.TimerCallback
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Haptic feedback for a moment of the coin flip, played on a view. */
class FlipFeedback(private val repeat: Int, private val study: TimerCallback) {
    fun apply(view: View) {
        // Each TimerCallback kind maps to one haptic constant; the when must cover every kind.
        val constant = when (study) {
            is TimerCallback.Tick -> HapticFeedbackConstants.CLOCK_TICK
            is TimerCallback.Release -> HapticFeedbackConstants.VIRTUAL_KEY_RELEASE
            is TimerCallback.Fade -> HapticFeedbackConstants.KEYBOARD_TAP
        }
        // A repeat of 0 or less plays nothing; each pass fires one haptic.
        repeat(repeat) { view.performHapticFeedback(constant) }
    }
}

fun Crypto.timer(repeat: Int, study: TimerCallback) = FlipFeedback(repeat, study)

/** Told when a flip of the search button starts and when it ends without flipping over. */
interface FlipContext {
    fun onFlipStarted()
    fun onFlipEnded()
}

object CoinFlipSettings {
    /**
     * JvmField exposes this as a static field, so Java code reads and writes it directly.
     */
    @JvmField var rippleEnabled = true
}

object ImageDeferred {
    /** The system's animator duration scale (0 when animations are off). */
    val scale: Float get() = ValueAnimator.getDurationScale()
}

object ActionIcon {
    /** The action's icon tinted with the palette's icon colour, loaded when first read. */
    fun get(action: SearchKeyboardAction, palette: ColorPalette, context: Context): Lazy<Drawable> = lazy {
        // mutate() gives this drawable its own state, so the tint does not recolour other users of
        // the resource; !! throws if the resource is missing.
        context.getDrawable(action.iconRes)!!.mutate().apply { setTint(palette.iconColor) }
    }
}

/** Shows the icon of the search button's other face while it flips. */
suspend fun loadTimerImages(preferences: SharedPreferences, icon: Drawable, analytics: Analytics, button: FloatingActionButton) {
    // Views may only be touched on the main thread.
    withContext(Dispatchers.Main) { button.setImageDrawable(icon) }
}

/**
 * A coin throw: thrown up at [velocity] px/s against [gravity] px/s², it spins 0.36 degrees per
 * px/s of the throw each second and lands when its height is back to 0. [scale] stretches time.
 */
class FlipAnimation(velocity: Float, private val gravity: Float, private val scale: Float) {
    /**
     * Only the magnitude counts, so a downward fling still throws the button up.
     */
    private val speed = abs(velocity)
    /**
     * Time to rise and fall back is 2v/g: 1000 px/s against 4000 px/s² lands after 0.5 s.
     */
    val flightTime = 2f * speed / gravity
    private val animator = TimeAnimator()
    private val endListeners = mutableListOf<FlipEndListener>()

    fun addUpdateListener(listener: FlipUpdateListener) {
        animator.setTimeListener { animation, totalTime, _ ->
            val t = (totalTime / 1000f / scale).coerceAtMost(flightTime)
            val landed = t >= flightTime
            // Height is v·t − g·t²/2; rotation is 0.36·v·t degrees, so 1000 px/s over 0.25 s spins
            // 90°.
            listener.onFrame(if (landed) 0f else speed * t - gravity * t * t / 2f, speed * 0.36f * t, landed)
            // Ending the animator runs the end listeners registered in start.
            if (landed) animation.end()
        }
    }

    fun addEndListener(listener: FlipEndListener) {
        endListeners += listener
    }

    fun start() {
        // endListeners is read only when the animation ends, so listeners added after start still
        // run.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = endListeners.forEach { it.onFlipEnd() }
        })
        animator.start()
    }
}

/** Moves the button along the throw; with animation on it spins, and landing on its back flips it. */
class FlipUpdateListener(private val state: FlipState, private val button: View, private val animate: Boolean) {
    fun onFrame(height: Float, rotation: Float, landed: Boolean) {
        // Negative, because screen y grows downward while height goes up.
        button.translationY = -height
        if (animate) {
            // The view gets 0..360; rotation itself keeps growing.
            button.rotationX = rotation % 360f
            // The back faces front from 90° to 270° of each turn: rotation 200 gives 290/180 = 1,
            // odd, so flipped.
            state.flipped = ((rotation + 90f) / 180f).toInt() % 2 == 1
        }
        // Hidden only on a landing that ends flipped; an unflipped landing leaves it visible.
        if (landed && state.flipped) button.visibility = View.INVISIBLE
    }
}

class FlipEndListener(private val continuation: kotlin.coroutines.Continuation<Unit>) {
    /**
     * Must run only once per continuation, since resuming it twice throws.
     */
    fun onFlipEnd() = continuation.resume(Unit)
}

fun Float.clamp(min: Float, max: Float) = coerceIn(min, max)

fun Context.dimension(id: Int) = resources.getDimension(id)

/** A circle that grows from the view's centre to [maxSize] across and fades out over [duration] ms. */
suspend fun View.ripple(maxSize: Float, duration: Long) {
    // Without a ViewGroup parent there is no overlay to draw in, so nothing runs.
    val parent = parent as? ViewGroup ?: return
    val circle = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // ARGB: white at alpha 0x40, about a quarter opaque.
        setColor(0x40FFFFFF)
    }
    // The centre in parent coordinates, where the overlay draws.
    val cx = left + width / 2
    val cy = top + height / 2
    parent.overlay.add(circle)
    ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = duration
        addUpdateListener {
            // The radius grows linearly to maxSize/2 while alpha falls from 255 to 0.
            val radius = (maxSize / 2 * it.animatedFraction).toInt()
            circle.setBounds(cx - radius, cy - radius, cx + radius, cy + radius)
            circle.alpha = ((1f - it.animatedFraction) * 255).toInt()
        }
        start()
    }.await()
    parent.overlay.remove(circle)
}

/** Suspends until the animator has ended; cancelling cancels the animator. */
suspend fun Animator.await() {
    // An animator that was never started never ends, so waiting would never return.
    if (!isStarted) return
    suspendCancellableCoroutine { continuation ->
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removes itself so it does not stay on an animator that is used again.
                animation.removeListener(this)
                // cancel() also ends the animator, so this guards against resuming after
                // cancellation.
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        continuation.invokeOnCancellation { cancel() }
    }
}
