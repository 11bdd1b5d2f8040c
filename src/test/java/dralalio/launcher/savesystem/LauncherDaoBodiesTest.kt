/*
 * Calls the Purchase, Notification, launch-history and Widget DAOs of the Koin-provided Room
 * database on rows written with raw SQL. Each blocking DAO call goes through io(), and the effect
 * is checked on the returned entities or with direct queries. One test also turns a widget entity
 * into a JSON description with MigrationOpcode(28).
 */
package dralalio.launcher.savesystem

import app.launcher.MigrationOpcode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The Purchase, Widget, NotificationChannel and launch-history DAO bodies run on the application's real database. */
@RunWith(RobolectricTestRunner::class)
class LauncherDaoBodiesTest {
    /**
     * Resolved from Koin's global context, so the application must have started Koin before the
     * test instance is built.
     */
    private val database = GlobalContext.get().get<Database>()
    /**
     * Used for raw inserts and checks that bypass the DAOs.
     */
    private val db = database.openHelper.writableDatabase

    // Room's blocking DAO calls refuse the main thread.
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun purchasesAreReadObservedAndCleared() {
        // Columns are given by position, with flags last. 4294967297 is 2^32 + 1, so narrowing it
        // to int leaves 1.
        db.execSQL("INSERT INTO Purchase VALUES ('token-1', 'pro', 1000, 'order-1', NULL, 5), ('token-2', 'gift', 2000, 'order-2', 'jwt-2', 4294967297)")
        val dao = database.purchaseDao()
        val rows = io { dao.getAll() }.sortedBy { it.purchaseToken }
        assertEquals(listOf("token-1", "token-2"), rows.map { it.purchaseToken })
        assertNull(rows[0].jwt)
        assertEquals("jwt-2", rows[1].jwt)
        // flags is narrowed to int: bits above 32 are dropped.
        assertEquals(listOf(5, 1), rows.map { it.flags })
        // The first emission of the observed query already holds both rows.
        assertEquals(2, runBlocking { dao.observeAll().first() }.size)
        io { dao.deleteAll() }
        assertEquals(0, io { dao.getAll() }.size)
    }

    @Test
    fun onlyChannelsWithoutNotificationsAreDeleted() {
        // Two channels of one package; only channel 1 gets a notification below.
        db.execSQL("INSERT INTO NotificationChannel (internal_id, user, package_name, channel_id) VALUES (1, 0, 'com.example.mail', 'inbox'), (2, 0, 'com.example.mail', 'promo')")
        // The notification refers to channel 1 through channel_internal_id.
        db.execSQL("INSERT INTO Notification (key_hash, channel_internal_id, post_time, reference_time, removed_time, time_zone_offset, importance, user_sentiment, removal_reason, category, flags) VALUES (7, 1, 0, 0, 0, 0, 3, 0, 0, 0, 0)")
        io { database.notificationDao().deleteOrphanChannels() }
        db.query("SELECT channel_id FROM NotificationChannel").use {
            val left = generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
            // 'promo' had no notification referring to it, so it was the only one deleted.
            assertEquals(listOf("inbox"), left)
        }
    }

    @Test
    fun launchHistoryIsCleared() {
        // Two history rows with different flags; clear() removes both.
        db.execSQL("INSERT INTO Oc (date, item_id, item_type, flags) VALUES (111, 1, 0, 0), (222, 2, 0, 1)")
        io { database.launchHistoryDao().clear() }
        db.query("SELECT count(*) FROM Oc").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }

    @Test
    fun widgetsAreReadInIdOrderAndCleared() {
        // Rows go in with id 9 before id 3, so the ordering below comes from the DAO, not from
        // insert order.
        db.execSQL("INSERT INTO Widget (id, package_name, class_name, user, time_stamp, widget_id, width, height, alignment, label, normalized_label, flags, section_label) " +
            "VALUES (9, 'com.example.clock', 'Clock', 0, 5, 42, 4, 2, 1, 'Clock', 'clock', 133, 'C'), (3, 'com.example.mail', 'Inbox', 0, 6, 43, 2, 2, 0, 'Inbox', 'inbox', 0, 'I')")
        val dao = database.widgetDao()
        val rows = io { dao.getAll() }
        assertEquals(listOf(3, 9), rows.map { it.id })
        // widgetId and alignment follow the same id order: row 3 carries 43 and 0, row 9 carries
        // 42 and 1.
        assertEquals(listOf(43, 42), rows.map { it.widgetId })
        assertEquals(listOf(0, 1), rows.map { it.alignment })
        // Each entry is described as one JSON object; flags 133 are two restore failures of a popup widget.
        val described = Json.parseToJsonElement(MigrationOpcode(28).invoke(rows[1]) as String).jsonObject
        // Each field is compared as its JSON primitive content, so 42 and true are checked as the
        // text "42" and "true".
        assertEquals(listOf("com.example.clock", "42", "true", "appNotInstalled, needsManualConfiguration"),
            listOf("packageName", "widgetId", "isPopupWidget", "restoreFailedReasons").map { described[it]!!.jsonPrimitive.content })
        // Clears every widget; the next getAll returns an empty list.
        io { dao.deleteAll() }
        assertEquals(0, io { dao.getAll() }.size)
    }
}
