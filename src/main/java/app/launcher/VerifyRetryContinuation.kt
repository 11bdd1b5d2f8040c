package app.launcher

import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun collectResolvedItems(
    source: ItemSource,
): List<ItemInfo> {
    val result = mutableListOf<ItemInfo>()

    for (item in source.history.items()) {
        // Disabled items are kept without being resolved
        if (item.isDisabled() || source.resolve(item) != ResolveResult.INDIVIDUAL) {
            result.add(item)
        }
    }

    // Pinned items are appended after history items, disabled or not.
    result.addAll(source.history.pinned())

    return result
}


suspend fun collectFallbackItems(
    source: ItemSource,
): List<ItemInfo> {
    val result = mutableListOf<ItemInfo>()

    for (item in source.history.items()) {
        // Excluding disabled items
        if (item.isDisabled()) continue

        if (source.resolve(item) == ResolveResult.FALLBACK) {
            result.add(item)
        }
    }

    // Pinned items that are not disabled
    result.addAll(source.history.pinned().filter { !it.isDisabled() })

    return result
}


suspend fun CoroutineScope.verifyWithRetry(
    page: Locale3,
    debugSetting: RetryDelay,
    counter: Counter,
    history: ArrayList<LabeledItem>,
) {
    var failure: PvException? = null
    var time = 0

    page.pending(Verifying)

    // Makes at most four attempts (time 0..3), each preceded by the current delay, so even the
    // first attempt waits delayMillis.
    while (time < 4) {
        delay(debugSetting.delayMillis)

        // Captured before the try so that giving up on a retryable failure can report the earlier
        // attempt's failure instead of this one.
        val previousFailure = failure
        try {
            AppLogger.log("Start verification (attempt #$time)")
            withContext(Dispatchers.IO) { verifyOnce(page, history) }
            failure = null
            break
        } catch (e: PvException) {
            failure = e
        }

        val verificationFailure = failure!!
        AppLogger.error("Verification failed: $verificationFailure")

        // Back off depending on the kind of failure.
        if (verificationFailure.retryable) {
            // Retryable failures raise the delay to at least 6000 ms before doubling, so the next
            // wait is at least 12000 ms.
            if (debugSetting.delayMillis < 6_000L) debugSetting.delayMillis = 6_000L

            // Give up after two retryable failures, keeping the failure from before this attempt
            // (or this attempt's failure when there was none before).
            if (++counter.count >= 2) {
                failure = previousFailure ?: verificationFailure
                break
            }
        } else {
            // Other failures raise it to at least 1000 ms before doubling, e.g. 500 becomes 2000.
            if (debugSetting.delayMillis <= 1_000L) debugSetting.delayMillis = 1_000L
        }

        debugSetting.delayMillis *= 2L

        if (verificationFailure.fatal) {
            page.pending(FatalErrorOccurred)
            // Wait until a retry is triggered before verifying again.
            page.retryTrigger.await()
            page.pending(Verifying)
        } else {
            reportError(verificationFailure)
        }

        ++time
    }

    // Only publish the result while the scope is still active.
    if (isActive) {
        AppLogger.log("finishing verification: verificationSuccessful=${failure == null}")
        page.pending(if (failure != null) VerificationFailed(failure) else Empty)
        page.savedIterator = null
    }
}
