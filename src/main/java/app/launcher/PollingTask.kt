package app.launcher

import kotlinx.coroutines.delay

/**
 * Suspends the caller for the delay; cancellation during the wait skips the reload.
 */
suspend fun pollTask(scope: app.launcher.PollScope) {
    // Wait briefly before reloading
    delay(300)
    scope.reload()
}
