/*
 * Checks how LauncherApplication re-syncs the App and Shortcut rows with the packages that
 * Robolectric's shadow package manager and LauncherApps report, and the binding of BoundQuery
 * arguments by ActionFunction2. Tests first wait for the re-syncs the application starts by
 * itself, so those cannot overwrite rows seeded afterwards. They then seed rows, install fake
 * packages with install(), start resync in a given mode or fire a package-added callback, and read
 * the results on a worker thread with rows().
 */
package dralalio.launcher.savesystem

import android.content.Context
import android.os.Process
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Looper
import dralalio.launcher.LauncherApplication
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import androidx.room.util.performBlocking
import app.launcher.ActionFunction2
import app.launcher.BoundQuery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.Executors

/** ActionFunction2's re-sync of the database rows with the installed apps and shortcuts, and its statement binding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // LauncherActivityInfo.getLabel keeps only labels whose glyphs the paint draws
class ResyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The test application doubles as the LauncherApplication whose resync and syncScope the tests
     * drive.
     */
    private val app = context as LauncherApplication
    private val database = GlobalContext.get().get<Database>()

    /**
     * Uses a fresh single-thread executor per call; get() blocks until the block ends and rethrows
     * its failure wrapped in ExecutionException.
     */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /** Lets the main thread start what it has queued, then waits for the re-syncs the application has started. */
    private fun awaitSyncs() {
        // Runs what the main looper has queued, which may launch new re-syncs into syncScope.
        shadowOf(Looper.getMainLooper()).idle()
        // Joins only the children that exist at this moment; a sync started later is not awaited.
        runBlocking { app.syncScope.coroutineContext.job.children.forEach { it.join() } }
    }

    private fun rows(sql: String) = onWorker {
        // Reads every column as a string, so hex(icon) of an emptied icon comes back as "".
        database.openHelper.readableDatabase.query(sql).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
    }

    /** Installs a package with one launchable activity, as LauncherApps lists it. */
    private fun install(pkg: String, label: String, versionCode: Long) {
        // nonLocalizedLabel is the label LauncherActivityInfo reports for the activity.
        val info = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; nonLocalizedLabel = label; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
        // The package carries the long version code that the re-sync stores.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; longVersionCode = versionCode; applicationInfo = info.applicationInfo })
        // LauncherActivityInfo is built through ReflectionHelpers, from the context and an
        // internal info holding the activity for the current user.
        val activity = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java, ClassParameter.from(Context::class.java, context),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(info, null, Process.myUserHandle())))
        // Without this entry LauncherApps would not list the activity, and the re-sync would treat
        // the package as absent.
        shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), activity)
    }

    @Test
    fun refreshRebuildsSearchKeysAndForgetsVanishedSystemShortcuts() {
        // Waits for the startup syncs first, so they cannot run over the rows seeded below.
        awaitSyncs()
        val db = database.openHelper.writableDatabase
        // Every app starts with normalized_label 'x', version 7 and a one-byte icon equal to its
        // id (01, 02, 03).
        for ((id, pkg, label) in listOf(Triple(1, "com.example.mail", "Mail"), Triple(2, "com.example.maps", "Maps"), Triple(3, "com.example.tasks", "Tasks"))) {
            db.execSQL("INSERT INTO App (id, package_name, class_name, user, flags, icon, icon_color, version_code, install_date, added_to_db_date, last_updated_date, label, normalized_label, categories, store_cat, usage, rank) " +
                "VALUES (?, ?, ?, 0, 0, x'0$id', 0, 7, 0, 0, 0, ?, 'x', 0, 0, 0, 0)", arrayOf<Any>(id, pkg, "$pkg.Main", label))
        }
        // Both shortcuts belong to com.example.mail with time_stamp 900. Shortcut 1 has type 0 and
        // shortcut 2 has type 1.
        for ((id, type, label) in listOf(Triple(1, 0, "Compose"), Triple(2, 1, "Élan notes"))) {
            db.execSQL("INSERT INTO Shortcut (id, package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, icon, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank, section_label) " +
                "VALUES (?, 'com.example.mail', 0, ?, '', '', ?, 'x', 0, x'02', 0, 0, 900, ?, 0, 1, 0, 0, '#')", arrayOf<Any>(id, "s$id", label, type))
        }
        // Mail is renamed Post at version 9. Maps gets an accented label and version 2^32 + 5.
        // Tasks is left uninstalled.
        install("com.example.mail", "Post", 9)
        install("com.example.maps", "Ärzte Karten", (1L shl 32) + 5)
        val apps = "SELECT id, label, normalized_label, section_label, version_code, hex(icon) FROM App ORDER BY id"
        val shortcuts = "SELECT time_stamp, normalized_label, section_label, hex(icon) FROM Shortcut ORDER BY id"

        // Mode 1: the installed apps' labels, search keys and version codes (a major part dropped) are refreshed.
        runBlocking { app.resync(1, null).join() }
        // Traced: "Ärzte Karten" gives search key "arzte karten" and section "A", and version 2^32
        // + 5 keeps only 5. Tasks, not installed, keeps its seeded 'x', '#' and 7.
        assertEquals(listOf(listOf("1", "Post", "post", "P", "9", "01"), listOf("2", "Ärzte Karten", "arzte karten", "A", "5", "02"),
            listOf("3", "Tasks", "x", "#", "7", "03")), rows(apps))
        // The system shortcut has no live entry any more; the user's one gets fresh search keys.
        assertEquals(listOf(listOf("0", "compose", "C", "02"), listOf("900", "elan notes", "E", "02")), rows(shortcuts))
        // Mode 3 rebuilds the target package's row only (its cached icon to be drawn again); mode 2 clears the others' icons too.
        runBlocking { app.resync(3, "com.example.mail").join() }
        // Only Mail's icon is emptied; Maps and Tasks keep 02 and 03.
        assertEquals(listOf("", "02", "03"), rows(apps).map { it[5] })
        runBlocking { app.resync(2, null).join() }
        // Mode 2 also empties the installed Maps' icon, while the uninstalled Tasks keeps 03.
        assertEquals(listOf("", "", "03"), rows(apps).map { it[5] })
        // The shortcut icons are emptied as well.
        assertEquals(listOf("", ""), rows(shortcuts).map { it[3] })
    }

    @Test
    fun anAppInstalledWhileTheLauncherRunsGetsItsRow() {
        // Lets the startup syncs finish before the package appears.
        awaitSyncs()
        install("com.example.radio", "Radio", 3)
        // Fires the package-added callback; the sync it starts is queued on the main looper.
        shadowOf(context.getSystemService(LauncherApps::class.java)).notifyPackageAdded("com.example.radio")
        // Runs the queued work and joins the sync it started.
        awaitSyncs()
        // The new row gets the activity's class name, label, search key "radio", section "R" and
        // version 3.
        assertEquals(listOf(listOf("com.example.radio.Main", "Radio", "radio", "R", "3")),
            rows("SELECT class_name, label, normalized_label, section_label, version_code FROM App WHERE package_name = 'com.example.radio'"))
    }

    @Test
    fun boundArgumentsAreBoundByKindFromIndexOne() {
        // The arrays are used from index 1, matching SQLite's 1-based parameter indexes.
        val query = BoundQuery(3)
        // Kind 2 binds longValues[1] and kind 4 binds stringValues[2]. Kind 3 is set to 1, which
        // the assertion shows is bound as NULL.
        query.kinds[1] = 2; query.longValues[1] = 42
        query.kinds[2] = 4; query.stringValues[2] = "text"
        query.kinds[3] = 1
        val row = onWorker {
            // Runs the block on a Room connection of the test database, on a worker thread because
            // Room refuses the main thread.
            performBlocking(database, true, false) { connection ->
                connection.prepare("SELECT ?, ?, ? IS NULL").use { statement ->
                    ActionFunction2(21, query).invoke(statement)
                    // One step yields the single result row.
                    statement.step()
                    listOf(statement.getLong(0), statement.getText(1), statement.getLong(2))
                }
            }
        }
        // "? IS NULL" gives 1 because parameter 3 was bound as NULL.
        assertEquals(listOf<Any>(42L, "text", 1L), row)
    }
}
