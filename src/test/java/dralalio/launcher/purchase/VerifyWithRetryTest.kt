/*
 * Checks verifyWithRetry against answers set on VerificationBackend. A retryable PvException on
 * the first request makes it request again with the same labels. The retry is counted on Counter,
 * RetryDelay is left at 12000 ms, and the page state ends as Empty once the next answer arrives.
 */
package dralalio.launcher.purchase

import app.launcher.Counter
import app.launcher.Empty
import app.launcher.LabeledItem
import app.launcher.Locale3
import app.launcher.RetryDelay
import app.launcher.VerificationBackend
import app.launcher.verifyWithRetry
import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyWithRetryTest {
    @Test
    fun retriesARetryableFailureThenResolves() {
        // The first answer is a retryable failure, so verifyWithRetry must send a second request.
        VerificationBackend.answer(PvException("server busy", retryable = true), null)
        val page = Locale3()
        // The delay starts at 0; the check below shows the value it holds after the retry.
        val delay = RetryDelay(0L)
        val counter = Counter()
        val pro = LabeledItem().apply { label = "pro" }

        runBlocking { verifyWithRetry(page, delay, counter, arrayListOf(pro)) }

        // Both requests carry the same single label.
        assertEquals(listOf(listOf("pro"), listOf("pro")), VerificationBackend.requests)
        // One retry is counted, not one per request.
        assertEquals(1, counter.count)
        assertEquals(12_000L, delay.delayMillis)
        assertSame(Empty, page.state.value)
    }
}
