/*
 * Runs ShortcutDatabaseFunction bodies, each chosen by an op number, on the database's wallet
 * through Room's performBlocking on a worker thread, and checks their results on seeded rows.
 * insert() writes Shortcut rows in which only id, package, type, flags and rank vary. The tests
 * cover reading all rows, rows by a flag bit, pinned rows, clearing, SimilarApp counting, and
 * encoding launch intents.
 */
package dralalio.launcher.savesystem

import android.content.Intent
import android.net.Uri
import androidx.room.util.performBlocking
import app.launcher.ShortcutDatabaseFunction
import app.launcher.ShortcutItem
import app.launcher.ShortcutRecord
import app.launcher.ShortcutSummary
import dralalio.launcher.util.exception.EntityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.concurrent.Executors
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The Shortcut and SimilarApp DAO bodies run on rows of the application's database. */
@RunWith(RobolectricTestRunner::class)
class ShortcutQueriesTest {
    private val database = GlobalContext.get().get<Database>()
    /**
     * Holds the receiver that performBlocking runs on, and is passed into every
     * ShortcutDatabaseFunction built by run().
     */
    private val wallet = database.wallet

    // Room refuses queries on the main thread; the re-sync runs them on a worker.
    private fun run(op: Int): Any? = Executors.newSingleThreadExecutor().submit<Any?> {
        // The op number picks the body, which runs on the wallet's receiver.
        performBlocking(wallet.receiver, true, false, ShortcutDatabaseFunction(wallet, op))
    }.get()

    /** id, package, type, flags, rank. */
    private fun insert(vararg rows: List<Any>) {
        val db = database.openHelper.writableDatabase
        for (r in rows) {
            // Bind order is id, package, "s"+id, "Label "+id, "label "+id, flags, type, rank.
            // Every row gets user 10, icon bytes 01 02, icon_color 7 and time_stamp 500.
            db.execSQL("INSERT INTO Shortcut (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, long_label, rank, section_label) " +
                "VALUES (?, ?, NULL, 10, ?, 'intent:#Intent;end', '', ?, NULL, ?, ?, x'0102', 7, 0, 500, ?, 0, 3, 1, NULL, ?, 'M')",
                arrayOf(r[0], r[1], "s" + r[0], "Label " + r[0], "label " + r[0], r[3], r[2], r[4]))
        }
    }

    @Test
    fun shortcutRowsAreReadByFlagAndTypeAndCleared() {
        // Flags 2, 4, 6, 0 put the 2 bit on rows 1 and 3. Row 3 is the only one with type 1.
        insert(listOf(1, "a", 0, 2, 5), listOf(2, "b", 0, 4, 9), listOf(3, "c", 1, 6, 1), listOf(4, "d", 0, 0, 1))

        val all = run(3) as List<ShortcutRecord>
        assertEquals(listOf(1, 2, 3, 4), all.map { it.id })
        val first = all[0]
        // Op 3 maps the user column (10) to serial as 10L, and keeps a NULL class_name as null.
        assertEquals(listOf<Any?>("a", null, 10L, "s1", "Label 1", "label 1", 0, 500L, 2, 5), listOf(first.packageName, first.className, first.serial, first.shortcutId, first.label, first.searchKey.text, first.version, first.timestamp, first.flagsField, first.rank))
        assertArrayEquals(byteArrayOf(1, 2), first.icon)
        assertNull(first.iconNotBadged)
        assertEquals(7, first.iconColor)

        // Rows with flag bit 2, by id.
        assertEquals(listOf(1, 3), (run(2) as List<ShortcutItem>).map { it.id })
        // Op 7 picks the same rows as op 2, but returns them as full ShortcutRecord entities.
        assertEquals(listOf(1, 3), (run(7) as List<ShortcutRecord>).map { it.id })
        // Pinned (type 0) rows.
        assertEquals(listOf(1, 2, 4), run(4))
        // Op 8 returns summaries of the same type-0 rows, in the same order.
        assertEquals(listOf("s1", "s2", "s4"), (run(8) as List<ShortcutSummary>).map { it.shortcutId })

        // Op 5 deletes every shortcut row.
        run(5)
        assertEquals(emptyList<Any>(), run(3))
    }

    @Test
    fun pinnedShortcutsComeFlaggedFirstThenByRank() {
        // Rows 1, 2 and 3 have type 0. Row 4 has type 1 and is excluded.
        insert(listOf(1, "a", 0, 0, 5), listOf(2, "b", 0, 4, 9), listOf(3, "c", 0, 0, 1), listOf(4, "d", 1, 4, 0))
        // Traced: row 2, flags 4, comes first. Then rank 1 (row 3) comes before rank 5 (row 1).
        assertEquals(listOf(2, 3, 1), (run(6) as List<ShortcutRecord>).map { it.id })
    }

    @Test
    fun similarAppsAreCountedAndCleared() {
        // Two SimilarApp rows, columns given by position.
        database.openHelper.writableDatabase.execSQL("INSERT INTO SimilarApp VALUES (1, 'a', 'b', 0, 0), (1, 'a', 'c', 1, 0)")
        // Op 11 counts the SimilarApp rows and op 12 deletes them all.
        assertEquals(2, run(11))
        run(12)
        assertEquals(0, run(11))
    }

    @Test
    fun launchIntentsAreStoredWithoutTheSeparator() {
        val intent = Intent(Intent.ACTION_VIEW).setPackage("a")
        // Op 10 stores an intent as its toUri(0) string.
        assertEquals(intent.toUri(0), ShortcutDatabaseFunction(10).invoke(intent))
        // Op 9 rejects a string that contains a newline.
        assertThrows(EntityException::class.java) { ShortcutDatabaseFunction(9).invoke("a\nb") }
        // Op 10 also rejects an intent whose URI text would contain a newline.
        assertThrows(EntityException::class.java) { ShortcutDatabaseFunction(10).invoke(Intent(Intent.ACTION_VIEW, Uri.parse("https://a.example/x\ny"))) }
    }
}
