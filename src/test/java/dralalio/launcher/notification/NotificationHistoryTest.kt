package dralalio.launcher.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import dralalio.launcher.savesystem.Database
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
    fun postedNotificationLandsInTheHistoryWithItsCategoryAndFlags() {
        val listener = Robolectric.setupService(NotificationListener::class.java)
        listener.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("chats", "Chats", NotificationManager.IMPORTANCE_HIGH))
        val action = Notification.Action.Builder(null, "Reply",
            PendingIntent.getActivity(listener, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)).build()
        val notification = Notification.Builder(listener, "chats")
            .setContentTitle("Ann").setContentText("Lunch?")
            .setCategory(Notification.CATEGORY_MESSAGE)
            .addAction(action)
            .setWhen(5_000L)
            .build()
        val sbn = StatusBarNotification(listener.packageName, listener.packageName, 7, "tag", 0, 0,
            notification, Process.myUserHandle(), null, 9_000L)

        runBlocking { listener.record(sbn, null).join() }

        val db = GlobalContext.get().get<Database>().openHelper.readableDatabase
        db.query("SELECT n.key_hash, n.post_time, n.reference_time, n.category, n.flags, c.package_name, c.channel_id " +
            "FROM Notification n JOIN NotificationChannel c ON c.internal_id = n.channel_internal_id").use {
            assertTrue(it.moveToFirst())
            assertEquals(sbn.key.hashCode(), it.getInt(0))
            assertEquals(9_000L, it.getLong(1))
            assertEquals(5_000L, it.getLong(2))
            assertEquals(NotificationCategory.MESSAGE.asInt, it.getInt(3))
            // Clearable 1, actions 0x40, high-importance channel 0x100.
            assertEquals(0x141, it.getInt(4))
            assertEquals(listener.packageName, it.getString(5))
            assertEquals("chats", it.getString(6))
            assertEquals(1, it.count)
        }
    }
}
