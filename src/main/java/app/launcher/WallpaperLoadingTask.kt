/*
 * Extension helpers for WallpaperCollectionActivity that each launch a coroutine in its
 * lifecycleScope and return at once. They set loadingView's color or run a timed animation,
 * register resumeCallback, and call loadCollection either directly or after colorsAsync completes.
 */
package app.launcher

import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal fun WallpaperCollectionActivity.showLoadingColor() {
    lifecycleScope.launch {
        // Waits until loadingView is ready before setting its color.
        loadingView.awaitReady()
        loadingView.apply {
            setImageColor(
                this.context.resolveColorAttr(R.attr.onBackgroundColor),
                "**"
            )
        }
    }
}

// Suspends until the activity invokes resumeCallback.
internal fun WallpaperCollectionActivity.awaitResumeCallback() {
    lifecycleScope.launch {
        suspendCancellableCoroutine<Unit> { continuation ->
            resumeCallback = { continuation.resume(Unit) }
            // On cancellation, resumeCallback is cleared so the activity stops holding this
            // continuation.
            continuation.invokeOnCancellation { resumeCallback = null }
        }
    }
}

internal fun WallpaperCollectionActivity.reloadCollection() {
    lifecycleScope.launch {
        loadCollection()
    }
}

internal fun WallpaperCollectionActivity.showLoadingAnimation() {
    lifecycleScope.launch {
        // The animation starts 2 s after the call and stops 4 s later, 6 s after the call.
        delay(2000)
        loadingView.startAnimation()

        delay(4000)
        loadingView.stopAnimation()
    }
}

internal fun WallpaperCollectionActivity.loadWallpapers() {
    lifecycleScope.launch {
        // The collection loads only after colorsAsync completes and a further 1 s passes.
        colorsAsync.await()
        delay(1000)
        loadCollection()
    }
}
