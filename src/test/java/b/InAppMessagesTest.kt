/*
 * Checks that BillingManager.showInAppMessages sends a request to PlayBillingClient only once both
 * test connection flags are true. Before any connection, and with the second flag false, nothing
 * is asked for.
 */
package b

import app.launcher.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InAppMessagesTest {
    @Test
    fun transactionalMessagesAreAskedForOnlyOnAConnectedStoreThatHasThem() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val client = PlayBillingClient()
        val billing = BillingManager(client)

        billing.showInAppMessages(activity)
        client.setTestConnection(true, false)
        billing.showInAppMessages(activity)
        assertNull(client.lastRequest)

        client.setTestConnection(true, true)
        billing.showInAppMessages(activity)
        // Shutting down and awaiting the client's executor lets the queued request finish before
        // it is counted. The request carries category 2 and the version string "7.1.1".
        client.executor.shutdown()
        client.executor.awaitTermination(5, TimeUnit.SECONDS)
        assertEquals(1, client.requestCount)
        assertEquals(arrayListOf(2), client.lastRequest!!.getIntegerArrayList("KEY_CATEGORY_IDS"))
        assertEquals("7.1.1", client.lastRequest!!.getString("playBillingLibraryVersion"))
    }
}
