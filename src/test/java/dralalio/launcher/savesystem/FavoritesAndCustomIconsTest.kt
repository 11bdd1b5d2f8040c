/*
 * Runs LauncherSuspendLambda bodies, each chosen by an integer label, against the Room database
 * that Koin provides, and checks what they return or which rows they leave. Each test seeds App,
 * Feed or CustomIcon rows with raw SQL on the writable database, builds the receiver the body
 * needs, and passes the receiver with one argument to run(). The database is closed after every
 * test, so each test seeds its own rows.
 */
package dralalio.launcher.savesystem

import android.os.Process
import android.os.UserManager
import app.launcher.CustomIconDao
import app.launcher.CustomIconRepository
import app.launcher.DatabaseHolder
import app.launcher.Favorites
import app.launcher.ItemInfoCache
import app.launcher.ItemRow
import app.launcher.LauncherSuspendLambda
import app.launcher.UserHandleSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The favourites and custom-icon DAO bodies of LauncherSuspendLambda on the app's Room database. */
@RunWith(RobolectricTestRunner::class)
class FavoritesAndCustomIconsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Taken from Koin's global context when the test instance is built, so Koin must already be
     * started by the application; close() shuts it after each test.
     */
    private val database = GlobalContext.get().get<Database>()
    private val sql = database.openHelper.writableDatabase

    @After
    fun close() = database.close()

    /**
     * The label picks which body the lambda runs on the receiver and argument. invoke(null, null)
     * runs it to completion, and runBlocking on Dispatchers.IO keeps the DAO work off the main
     * thread.
     */
    private fun run(receiver: Any, arg: Any, label: Int): Any? =
        runBlocking(Dispatchers.IO) { LauncherSuspendLambda(receiver, arg, null, label).invoke(null, null) }

    /**
     * Only id, package, user and label vary. The class name is the package plus ".Main",
     * normalized_label is the lowercased label, and every other column gets a fixed value, with a
     * one-byte icon.
     */
    private fun app(id: Int, pkg: String, label: String, user: Long = 0) = sql.execSQL(
        "INSERT INTO App (id, package_name, class_name, user, flags, icon, icon_color, version_code, install_date, " +
            "added_to_db_date, last_updated_date, label, normalized_label, categories, store_cat, usage, rank) " +
            "VALUES (?, ?, ?, ?, 0, x'00', 0, 1, 0, 0, 0, ?, ?, 0, 0, 0, 0)",
        arrayOf<Any>(id, pkg, "$pkg.Main", user, label, label.lowercase()))

    /**
     * item_id points at the App row of the same test; source_ippn names the pack the icon came
     * from.
     */
    private fun customIcon(id: Int, itemId: Int, source: String) = sql.execSQL(
        "INSERT INTO CustomIcon (id, item_id, item_type, flags, source_ippn, launcher_ippn, timestamp) VALUES (?, ?, 0, 0, ?, 'launcher', 0)",
        arrayOf<Any>(id, itemId, source))

    /**
     * Expects a List of ItemRow and throws ClassCastException if the body returns anything else.
     */
    private fun labels(rows: Any?) = (rows as List<*>).map { (it as ItemRow).label }

    @Test
    fun favoriteIsAnAppInTheFavoritesFeed() {
        app(1, "com.example.mail", "Mail")
        app(2, "com.example.maps", "Maps")
        // Feed row 7 refers to item 1, the Mail app; Maps has no feed row.
        sql.execSQL("INSERT INTO Feed (id, type, item_id, item_type, item_index) VALUES (7, 0, 1, 0, 0)")
        val favorites = Favorites(database.favoritesDao())
        // Label 7 answers whether the package has a favourites-feed entry: true for Mail, false
        // for Maps.
        assertEquals(true, run(favorites, "com.example.mail", 7))
        assertEquals(false, run(favorites, "com.example.maps", 7))
    }

    @Test
    fun removingAnIconPackDeletesOnlyItsCustomIcons() {
        customIcon(1, 1, "pack.a")
        customIcon(2, 2, "pack.b")
        // Label 8 on a DatabaseHolder wired to the test database deletes the custom icons whose
        // source_ippn equals the argument.
        run(DatabaseHolder().apply { this.database = this@FavoritesAndCustomIconsTest.database }, "pack.a", 8)
        sql.query("SELECT source_ippn FROM CustomIcon").use {
            // Reads the cursor row by row until moveToNext fails; only pack.b's row survives.
            assertEquals(listOf("pack.b"), generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList())
        }
    }

    @Test
    fun customIconSearchListsPersonalThenWorkApps() {
        // Registers a work profile with user id 10 and serial number 10, so App rows with user 10
        // belong to that profile.
        val users = shadowOf(context.getSystemService(UserManager::class.java))
        val work = users.addUser(10, "Work", 0)
        users.addProfile(Process.myUserHandle().identifier, 10, "Work", 0)
        users.setSerialNumberForUser(work, 10)
        app(1, "com.example.mail", "Mail")
        app(2, "com.example.mailer", "Mailer", user = 10)
        app(3, "com.example.maps", "Maps")
        val repository = CustomIconRepository(database, UserHandleSource(context))
        // "MAI" still matches the lowercase search keys "mail" and "mailer", and Maps drops out.
        // The personal Mail comes before the work Mailer.
        assertEquals(listOf("Mail", "Mailer"), labels(run(repository, "MAI", 13)))
    }

    @Test
    fun itemsWithIconsFromThePacksAreListed() {
        app(1, "com.example.mail", "Mail")
        app(2, "com.example.maps", "Maps")
        app(3, "com.example.notes", "Notes")
        customIcon(1, 1, "pack.a")
        customIcon(2, 2, "pack.b")
        customIcon(3, 3, "pack.c")
        // The cache gets the same database and user source, so item ids from CustomIcon can be
        // turned into App rows.
        val dao = CustomIconDao(database.customIconQueries(), ItemInfoCache(database, UserHandleSource(context)))
        // Label 17 lists the items whose custom icons came from any of the given packs. Maps, with
        // its pack.b icon, is left out.
        assertEquals(listOf("Mail", "Notes"), labels(run(dao, listOf("pack.a", "pack.c"), 17)))
    }
}
