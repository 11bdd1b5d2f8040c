/*
 * Feeds one posted notification and its ranking to the listener's record, waits for that job, then
 * reads the Notification row joined to its NotificationChannel row from the Koin-provided
 * database. The test pins the default time zone only for the recording, so the stored offset is
 * known. It then checks the key hash, the post and reference times, category, flag bits, package,
 * channel and parent ids, offset, importance, sentiment, removal reason and channel name.
 */
package dralalio.launcher.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.service.notification.NotificationListenerService.Ranking
import android.service.notification.NotificationListenerService.RankingMap
import android.service.notification.StatusBarNotification
import dralalio.launcher.savesystem.Database
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {
    @Test
    fun postedNotificationLandsInTheHistoryWithItsCategoryFlagsAndChannel() {
        // setupService creates the listener service and runs its creation, so it can be used as a
        // Context below.
        val listener = Robolectric.setupService(NotificationListener::class.java)
        // A chat app's conversation channel under its "chats" channel, ranked LOW.
        val channel = NotificationChannel("bea", "Chat with Bea", NotificationManager.IMPORTANCE_LOW)
            .apply { setConversationId("chats", "bea") }
        val action = Notification.Action.Builder(null, "Reply",
            PendingIntent.getActivity(listener, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)).build()
        val notification = Notification.Builder(listener, "bea")
            .setContentTitle("Bea").setContentText("On my way").setColor(Color.GREEN)
            .setCategory(Notification.CATEGORY_SOCIAL)
            .addAction(action)
            .setWhen(5_000L)
            .build()
        // The last argument, 9000, is the post time. The notification's own when is 5000, so the
        // two stored times can be told apart.
        val sbn = StatusBarNotification("com.chat", "com.chat", 7, "tag", 0, 0,
            notification, Process.myUserHandle(), null, 9_000L)
        val ranking = Ranking().apply {
            // populate fills the ranking by position. The values the assertions rely on are the
            // sbn's key, importance LOW, the channel and positive user sentiment.
            populate(sbn.key, 0, true, 0, 0, NotificationManager.IMPORTANCE_LOW, null, null, channel, null, null, true,
                Ranking.USER_SENTIMENT_POSITIVE, false, 0, false, null, null, false, false, true, null, 0, false, 0, false)
        }

        val zone = TimeZone.getDefault()
        // With GMT+02:00 the recorded offset is 2 × 3,600,000 = 7,200,000 ms. The finally block
        // restores the previous zone even if recording throws.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        // join() waits for the asynchronous write to finish before the database is queried.
        try { runBlocking { listener.record(sbn, RankingMap(arrayOf(ranking))).join() } } finally { TimeZone.setDefault(zone) }

        val db = GlobalContext.get().get<Database>().openHelper.readableDatabase
        db.query("SELECT n.key_hash, n.post_time, n.reference_time, n.category, n.flags, c.package_name, c.channel_id, " +
            "n.time_zone_offset, n.importance, n.user_sentiment, n.removal_reason, c.parent_channel_id, c.channel_name " +
            "FROM Notification n JOIN NotificationChannel c ON c.internal_id = n.channel_internal_id").use {
            assertTrue(it.moveToFirst())
            // key_hash is the String.hashCode of the StatusBarNotification key.
            assertEquals(sbn.key.hashCode(), it.getInt(0))
            assertEquals(9_000L, it.getLong(1))
            // post_time comes from the StatusBarNotification, reference_time from setWhen.
            assertEquals(5_000L, it.getLong(2))
            assertEquals(NotificationCategory.SOCIAL.asInt, it.getInt(3))
            // Clearable 1, silent 0x20, actions 0x40.
            assertEquals(0x61, it.getInt(4))
            assertEquals("com.chat", it.getString(5))
            assertEquals("bea", it.getString(6))
            assertEquals(2 * 3_600_000, it.getInt(7))
            assertEquals(NotificationManager.IMPORTANCE_LOW, it.getInt(8))
            assertEquals(Ranking.USER_SENTIMENT_POSITIVE, it.getInt(9))
            // Not removed yet.
            assertEquals(0, it.getInt(10))
            // The parent channel id is the first argument given to setConversationId.
            assertEquals("chats", it.getString(11))
            assertEquals("Chat with Bea", it.getString(12))
            // The join yields exactly one row, so the notification and its channel were each
            // written once.
            assertEquals(1, it.count)
        }
    }
}
