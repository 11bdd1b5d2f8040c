package dralalio.launcher.savesystem

import android.content.Context
import android.os.Process
import android.os.UserManager
import androidx.room.util.performBlocking
import app.launcher.ActionFunction2
import app.launcher.BoundQuery
import app.launcher.MediaCatalog
import app.launcher.Permissions
import app.launcher.ShortcutFactory
import app.launcher.SyncTask
import app.launcher.SyncWriter
import app.launcher.UserProfiles
import app.launcher.Wallpaper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** ActionFunction2's re-sync of the database rows with the installed apps and shortcuts, and its statement binding. */
@RunWith(RobolectricTestRunner::class)
class ResyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = GlobalContext.get().get<Database>()

    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    @Test
    fun refreshRebuildsSearchKeysAndForgetsVanishedSystemShortcuts() {
        val db = database.openHelper.writableDatabase
        db.execSQL("INSERT INTO App (id, package_name, class_name, user, flags, icon, icon_color, version_code, install_date, added_to_db_date, last_updated_date, label, normalized_label, categories, store_cat, usage, rank) " +
            "VALUES (1, 'com.example.mail', 'com.example.mail.Main', 0, 0, x'01', 0, 7, 0, 0, 0, 'Mail', 'mail', 0, 0, 0, 0)")
        for ((id, type, label) in listOf(Triple(1, 0, "Compose"), Triple(2, 1, "Élan notes"))) {
            db.execSQL("INSERT INTO Shortcut (id, package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, icon, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank, section_label) " +
                "VALUES (?, 'com.example.mail', 0, ?, '', '', ?, 'x', 0, x'02', 0, 0, 900, ?, 0, 1, 0, 0, '#')", arrayOf(id, "s$id", label, type))
        }
        val permissions = Permissions()
        val users = UserProfiles(context.getSystemService(UserManager::class.java), null)
        val task = SyncTask(database, permissions, 1, Wallpaper(context, null, null, null, null, null), users,
            MediaCatalog(context, null, permissions, null, Process.myUserHandle()), 0L, context.packageName,
            SyncTask.Sink { ShortcutFactory(permissions) }, false, null, false)
        val writer = SyncWriter(null)
        onWorker { ActionFunction2(17, task).invoke(writer) }

        // No installed activity matches the app row: it is written back unchanged.
        assertEquals(listOf("Mail"), writer.written.map { it.label })
        assertArrayEquals(byteArrayOf(1), writer.written[0].data)
        // The system shortcut has no live entry any more; the user's one gets fresh search keys.
        val (system, user) = writer.updated
        assertEquals(0L, system.timestamp)
        assertEquals(900L, user.timestamp)
        assertEquals(listOf("elan notes", "E"), listOf(user.searchKey.text, user.searchKeyAlt))
    }

    @Test
    fun boundArgumentsAreBoundByKindFromIndexOne() {
        val query = BoundQuery(3)
        query.kinds[1] = 2; query.longValues[1] = 42
        query.kinds[2] = 4; query.stringValues[2] = "text"
        query.kinds[3] = 1
        val row = onWorker {
            performBlocking(database, true, false) { connection ->
                connection.prepare("SELECT ?, ?, ? IS NULL").use { statement ->
                    ActionFunction2(21, query).invoke(statement)
                    statement.step()
                    listOf(statement.getLong(0), statement.getText(1), statement.getLong(2))
                }
            }
        }
        assertEquals(listOf<Any>(42L, "text", 1L), row)
    }
}
