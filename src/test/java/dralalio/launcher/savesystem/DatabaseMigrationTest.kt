/*
 * Covers the database migrations in two ways. The first test writes a version 40 file by hand with
 * the old tables and rows, then opens it through the Database from the Koin container, which
 * upgrades it to 61, and checks the renamed tables, converted rows and dropped tables. The second
 * test opens an in-memory database with a no-op callback, creates the later App, Shortcut and
 * CustomIcon tables, and runs only the step from 51 to 52 with DatabaseMigration(14). It then
 * checks which apps gained a custom icon id and what their flags became.
 */
package dralalio.launcher.savesystem

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.launcher.DatabaseMigration
import app.launcher.MigrationStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {

    @Test
    fun version40FileOpensAndMigratesTo61() {
        val context = RuntimeEnvironment.getApplication()
        // The file name must match the one the application's database opens, so the migration runs
        // on this file.
        val file = context.getDatabasePath("DataBase")
        // The databases directory may not exist yet in a fresh test environment.
        file.parentFile!!.mkdirs()
        // use closes this connection before the application opens the file at version 40.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            listOf(
                "CREATE TABLE AppEntity (id INTEGER PRIMARY KEY NOT NULL, package_name TEXT NOT NULL, class_name TEXT NOT NULL, user INTEGER NOT NULL, flags INTEGER NOT NULL, icon_color_vibrant INTEGER NOT NULL, version_code INTEGER NOT NULL, install_date INTEGER NOT NULL, added_to_db_date INTEGER NOT NULL, last_updated_date INTEGER NOT NULL, usage_rank INTEGER NOT NULL, app_type INTEGER NOT NULL, modified_icon BLOB NOT NULL, label TEXT NOT NULL, corrected_label TEXT NOT NULL)",
                "CREATE TABLE FeedEntity (feed_type INTEGER NOT NULL, feed_index INTEGER NOT NULL, id INTEGER NOT NULL, type INTEGER NOT NULL)",
                "CREATE TABLE ItemInfoLaunchEntity (date INTEGER PRIMARY KEY NOT NULL, id INTEGER NOT NULL)",
                "CREATE TABLE WidgetEntity (id INTEGER PRIMARY KEY NOT NULL)",
                "CREATE TABLE ShortcutEntity (id INTEGER PRIMARY KEY NOT NULL)",
                "CREATE TABLE NSCEntity (id INTEGER PRIMARY KEY NOT NULL, shortcut_id TEXT NOT NULL)",
                "CREATE INDEX index_NShortcutEntity_shortcut_id ON NSCEntity (shortcut_id)",
                "INSERT INTO AppEntity VALUES (1, 'com.example.mail', 'com.example.mail.Main', 0, 65, -15654349, 7, 1000, 2000, 3000, 5, 2, x'01', 'Mail', 'mail')",
                // Feed 24 is renumbered to 7; feed 9 keeps only its app items.
                "INSERT INTO FeedEntity VALUES (24, 0, 1, 0), (9, 0, 1, 0), (9, 1, 4, 2)",
                "INSERT INTO ItemInfoLaunchEntity VALUES (111, 1)",
            ).forEach(old::execSQL)
            // Sets SQLite's user_version, the number an open helper reads as the starting version
            // of the upgrade.
            old.version = 40
        }

        // The application's container opens it through DatabaseProvider.
        val database = GlobalContext.get().get<Database>()
        // Opening the writable database runs every migration from 40 to 61 before returning.
        val db = database.openHelper.writableDatabase
        assertEquals(61, db.version)
        db.query("SELECT id, package_name, flags, icon_color, usage, rank, categories, label, normalized_label, custom_icon_id, section_label FROM App").use {
            assertTrue(it.moveToFirst())
            // The single app row changes in a few ways. flags 65 becomes 1, usage keeps the old
            // usage_rank of 5, rank is 0, and categories equals the old app_type 2. The label and
            // normalized label keep Mail and mail, custom_icon_id is null and the section label is
            // #.
            assertEquals(listOf("1", "com.example.mail", "1", "-15654349", "5", "0", "2", "Mail", "mail", null, "#"),
                (0 until it.columnCount).map(it::getString))
            assertEquals(1, it.count)
        }
        db.query("SELECT id, type, item_index, item_id, item_type FROM Feed ORDER BY id").use {
            // Reads each remaining row as five ints until the cursor runs out.
            val rows = generateSequence { if (it.moveToNext()) (0 until 5).map(it::getInt) else null }.toList()
            // Each row reads id, type, item index, item id, item type. The old feed_type becomes
            // the id, so 24 becomes 7, and the old id and type become item_id and item_type.
            assertEquals(listOf(listOf(7, 0, 0, 1, 0), listOf(9, 0, 0, 1, 0)), rows)
        }
        db.query("SELECT date, item_id, item_type, flags, duration FROM Oc").use {
            assertTrue(it.moveToFirst())
            // The launch row keeps date 111 and item 1, and the added columns read 0.
            assertEquals(listOf(111L, 1L, 0L, 0L, 0L), (0 until 5).map(it::getLong))
        }
        db.query("SELECT count(*) FROM sqlite_master WHERE name IN ('AppEntity', 'FeedEntity', 'RemoteFontMetadata', 'AppUseSession', 'Survey')").use {
            it.moveToFirst()
            // Of the five names queried, exactly two exist after the migration.
            assertEquals(2, it.getInt(0))
        }
        database.close()
    }

    @Test
    fun customIconsMoveOnlyForItemsFlaggedWithBit64() {
        // A helper with no name opens an in-memory database. Its callback does nothing, so the
        // test creates the tables itself at the layout the step expects.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build())
        val db = helper.writableDatabase
        listOf(
            "CREATE TABLE App (id INTEGER PRIMARY KEY NOT NULL, flags INTEGER NOT NULL, icon TEXT)",
            "CREATE TABLE Shortcut (id INTEGER PRIMARY KEY NOT NULL, flags INTEGER NOT NULL, icon TEXT)",
            "CREATE TABLE CustomIcon (item_id INTEGER, item_type INTEGER, icon TEXT, icon_icon_pack_package_name TEXT, icon_resource_name TEXT, launcher_icon_pack_package_name TEXT)",
            // App 1 has bit 64 (flags 65); app 2's flags are nonzero without it.
            "INSERT INTO App VALUES (1, 65, 'a'), (2, 1, 'b')",
            "INSERT INTO CustomIcon VALUES (1, 0, 'a', 'pack', 'ic_a', '~none~'), (2, 0, 'b', 'pack', 'ic_b', '~none~')",
        ).forEach(db::execSQL)
        // Runs only the step from 51 to 52, directly on this database.
        MigrationStep(51, 52, DatabaseMigration(14)).migrate(db)
        db.query("SELECT id, custom_icon_id IS NOT NULL, flags FROM App ORDER BY id").use {
            val rows = generateSequence { if (it.moveToNext()) (0 until 3).map(it::getInt) else null }.toList()
            // App 1 gains a custom icon id and its flags drop from 65 to 1. App 2 keeps flags 1
            // and gets no custom icon id.
            assertEquals(listOf(listOf(1, 1, 1), listOf(2, 0, 1)), rows)
        }
        helper.close()
    }
}
