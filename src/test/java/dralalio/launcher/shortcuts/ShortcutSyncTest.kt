/*
 * Runs ShortcutUpdateTask against an in-memory Room database and the shadow LauncherApps, then
 * reads the Shortcut table with raw SQL. store writes rows directly, live registers dynamic
 * shortcuts that the shadow reports as current, and sync gives the current user serial 0 before
 * running the task over a set of package-user pairs. The tests cover three cases: a changed row is
 * rewritten while keeping its id and usage, a row whose shortcut is gone is deleted, and a new
 * shortcut is added. Rows stay untouched when the live list cannot be trusted.
 */
package dralalio.launcher.shortcuts

import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.os.Process
import android.os.UserManager
import androidx.room.Room
import app.launcher.LauncherShortcutSource
import app.launcher.PackageUser
import app.launcher.ShortcutEntityFactory
import app.launcher.ShortcutRepository
import app.launcher.ShortcutUpdateTask
import app.launcher.UserProfiles
import app.launcher.UserState
import dralalio.launcher.savesystem.Database
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CallbackDispatcher 2 through ShortcutUpdateTask: the Shortcut table follows the live shortcuts of a package. */
@RunWith(RobolectricTestRunner::class)
class ShortcutSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val pkg = context.packageName
    /**
     * allowMainThreadQueries lets the task and the raw queries run on the test thread; the
     * database is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val launcherApps = context.getSystemService(LauncherApps::class.java)
    private val userManager = context.getSystemService(UserManager::class.java)

    @After
    fun close() = database.close()

    /**
     * Columns the tests do not check are filled with empty strings or zeros; label and normalized
     * label both take the shortcut id, which is why the permission test sees the label a.
     */
    private fun store(id: Int, shortcutId: String, flags: Int, usage: Int) =
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO Shortcut (id, package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank) " +
                "VALUES (?, ?, 0, ?, '', '', ?, ?, ?, 0, 0, 0, 0, 0, 0, ?, 0)", arrayOf<Any>(id, pkg, shortcutId, shortcutId, shortcutId, flags, usage))

    /**
     * Each column is read as a string, so numbers compare as text, such as "5"; generateSequence
     * stops at the first null, which appears once moveToNext returns false.
     */
    private fun rows(): List<List<String?>> =
        database.openHelper.readableDatabase.query("SELECT id, shortcut_id, label, flags, usage FROM Shortcut ORDER BY shortcut_id").use { c ->
            generateSequence { if (c.moveToNext()) (0 until 5).map(c::getString) else null }.toList()
        }

    private fun live(id: String, label: String) = shadowOf(launcherApps).addDynamicShortcut(
        ShortcutInfo.Builder(context, id).setShortLabel(label).setIntent(Intent(Intent.ACTION_VIEW)).build())

    private fun sync(packages: Set<PackageUser> = setOf(PackageUser(pkg, 0))) {
        // Serial 0 for the current user makes the stored rows with user 0 and PackageUser(pkg, 0)
        // point to this profile.
        shadowOf(userManager).setSerialNumberForUser(Process.myUserHandle(), 0)
        ShortcutUpdateTask(ShortcutEntityFactory(), packages, LauncherShortcutSource(launcherApps, userManager),
            ShortcutRepository(database), UserProfiles(userManager, UserState(userManager)), false).run()
    }

    @Test
    fun changedShortcutIsRewrittenKeepingItsUsageVanishedOneDeletedNewOneAdded() {
        shadowOf(launcherApps).setHasShortcutHostPermission(true)
        // Flags 8 differ from the live shortcut's flags, so the row counts as changed.
        store(1, "a", 8, 5) // stored as dynamic; live "a" is not
        store(2, "b", 0, 3) // gone from the app
        live("a", "Alpha")
        live("c", "Gamma")
        sync()
        val rows = rows()
        // Row a keeps id 1 and usage 5, while its label and flags follow the live shortcut.
        assertEquals(listOf("1", "a", "Alpha", "0", "5"), rows[0])
        // The new row's id is generated, so it is dropped before comparing, and its usage starts
        // at 0.
        assertEquals(listOf("c", "Gamma", "0", "0"), rows[1].drop(1))
        // Only two rows are left, because b was missing from the live list and got deleted.
        assertEquals(2, rows.size)
    }

    @Test
    fun emptyLiveListWithoutShortcutPermissionRemovesNothing() {
        // Without host permission the live list comes back empty, and the task must not take that
        // to mean every shortcut was removed.
        shadowOf(launcherApps).setHasShortcutHostPermission(false)
        store(1, "a", 0, 5)
        sync()
        // The stored row keeps its id, label, flags and usage.
        assertEquals(listOf(listOf("1", "a", "a", "0", "5")), rows())
    }

    @Test
    fun packageOfAnUnavailableProfileIsSkippedAndTheNextOneStillSynced() {
        shadowOf(launcherApps).setHasShortcutHostPermission(true)
        live("c", "Gamma")
        // Serial 7 names no user, so its empty live list is not trusted; the launcher's own package follows it.
        sync(linkedSetOf(PackageUser("com.example.work", 7), PackageUser(pkg, 0)))
        // Only the launcher's own package gets c; the work package adds no row and does not stop
        // the loop.
        assertEquals(listOf(listOf("c", "Gamma", "0", "0")), rows().map { it.drop(1) })
    }
}
