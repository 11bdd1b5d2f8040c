/*
 * A Lottie animation view for the wallpaper collection's loading state. awaitReady suspends the
 * caller until a composition is loaded, using a one-shot listener that is removed afterwards.
 * setImageColor tints layers through a color-filter value callback, and start and stop map to play
 * and pause. A Context extension resolves a theme color attribute.
 */
package app.launcher

import android.content.Context
import android.graphics.ColorFilter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The wallpaper collection's loader: a Lottie animation that can wait for its composition and be tinted. */
class WallpaperLoadingView(context: Context) : LottieAnimationView(context) {
    /**
     * Returns at once when a composition is already set; otherwise suspends until the next
     * composition-loaded callback, or until the caller is cancelled.
     */
    suspend fun awaitReady() {
        if (composition != null) return
        suspendCancellableCoroutine { continuation ->
            val listener = object : LottieOnCompositionLoadedListener {
                override fun onCompositionLoaded(composition: LottieComposition) {
                    // Removed after the view has finished telling its listeners.
                    post { removeLottieOnCompositionLoadedListener(this) }
                    // Guards against a second load arriving before the posted removal runs, and
                    // against a waiter that was already cancelled; resuming a continuation twice
                    // would throw.
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            addLottieOnCompositionLoadedListener(listener)
            // Cancellation also removes the listener. It is posted because the cancellation
            // handler may run on any thread.
            continuation.invokeOnCancellation { post { removeLottieOnCompositionLoadedListener(listener) } }
        }
    }

    /** Tints the layers matching keyPath ("**" for all) with color. */
    fun setImageColor(color: Int, keyPath: String) {
        addValueCallback(KeyPath(keyPath), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(SimpleColorFilter(color)))
    }

    fun startAnimation() = playAnimation()

    fun stopAnimation() = pauseAnimation()
}

/**
 * There is no fallback color: MaterialColors.getColor throws IllegalArgumentException, with the
 * given string in its message, when the theme does not define attr.
 */
fun Context.resolveColorAttr(attr: Int): Int = MaterialColors.getColor(this, attr, "resolveColorAttr")
