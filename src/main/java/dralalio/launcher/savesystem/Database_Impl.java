/*
 * Implements Database the way Room's generated class does. The schema is kept twice: CREATE holds
 * the statements a fresh install runs, and TABLES lists each table's columns for validation.
 * tableNames() takes the 16 table names from TABLES for dropping, clearing and change tracking.
 * Room calls createOpenDelegate when it opens the file; the delegate creates all tables on a new
 * install, turns on foreign keys on every open, and after migrations checks each table for its
 * listed columns. Each DAO getter builds its DAO on the first call and returns that same instance
 * afterwards.
 */
package dralalio.launcher.savesystem;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.launcher.CustomIconQueries;
import app.launcher.CustomIconQueriesImpl;
import app.launcher.FavoritesDao;
import app.launcher.LaunchHistoryDao;
import app.launcher.MaintenanceDao;
import app.launcher.PackageDao;
import app.launcher.PurchaseDao;
import app.launcher.Wallet;
import app.launcher.WidgetDao;
import b.NotificationDao;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What Room's compiler generates for {@link Database}, written by hand (room-compiler 2.7 is not
 * served): the version-61 schema, its check after a migration, and the DAO instances.
 */
public final class Database_Impl extends Database {
    /** Each table of version 61 with its columns, in the order the migrations leave them. */
    static final String[][] TABLES = {
        {"Feed", "id", "type", "item_id", "item_type", "item_index", "flags", "upload_timestamp"},
        {"App", "id", "package_name", "class_name", "user", "flags", "icon", "icon_color", "version_code", "install_date", "added_to_db_date", "last_updated_date", "label", "normalized_label", "categories", "store_cat", "usage", "rank", "custom_icon_id", "section_label"},
        {"Widget", "id", "package_name", "class_name", "user", "time_stamp", "widget_id", "width", "height", "alignment", "label", "normalized_label", "flags", "section_label"},
        {"Shortcut", "id", "package_name", "class_name", "user", "shortcut_id", "launch_intents", "categories", "label", "original_label", "normalized_label", "flags", "icon", "icon_color", "original_icon", "original_icon_color", "time_stamp", "type", "fallback_app_id", "app_id", "usage", "icon_res", "long_label", "rank", "icon_not_badged", "custom_icon_id", "section_label"},
        {"Oc", "date", "item_id", "item_type", "flags", "time_zone_offset", "duration"},
        {"Activity", "type", "start_time", "duration", "time_zone_offset", "flags"},
        {"Purchase", "purchase_token", "sku", "purchase_time", "order_id", "jwt", "flags"},
        {"CustomIcon", "id", "item_id", "item_type", "flags", "source_ippn", "icon_package_name", "icon_resource_name", "launcher_ippn", "timestamp", "icon_class_name"},
        {"ContextualProfile", "feed_type", "uuid", "flags", "creation_time", "last_trigger_time"},
        {"NotificationChannel", "internal_id", "user", "package_name", "channel_id", "parent_channel_id", "channel_name"},
        {"Notification", "id", "key_hash", "channel_internal_id", "post_time", "reference_time", "removed_time", "time_zone_offset", "importance", "user_sentiment", "removal_reason", "category", "flags"},
        {"SimilarApp", "timestamp", "original_app_package_name", "similar_app_package_name", "similar_app_index", "flags"},
        {"AppUseId", "internal_id", "package_name"},
        {"AppUseSession", "app_id", "start_time", "duration", "time_zone_offset", "flags"},
        {"SurveyResponse", "question_type", "question_text", "question_reference", "response_data", "response_text", "timestamp", "time_zone_offset", "upload_timestamp", "flags"},
        {"RemoteFontMetadata", "id", "variant", "scale", "alphabet_scale", "clock_scale"},
    };

    /** The version-61 schema as a new install creates it; the same tables the migrations build. */
    static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `Feed` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL DEFAULT 0, `upload_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `type`, `item_index`))",
        "CREATE TABLE IF NOT EXISTS `CustomIcon` (`id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `source_ippn` TEXT NOT NULL, `icon_package_name` TEXT, `icon_resource_name` TEXT, `launcher_ippn` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `icon_class_name` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_icon_info_id_launcher_ippn` ON `CustomIcon` (`item_type`, `item_id`, `launcher_ippn`)",
        "CREATE TABLE IF NOT EXISTS `App` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB NOT NULL, `icon_color` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `install_date` INTEGER NOT NULL, `added_to_db_date` INTEGER NOT NULL, `last_updated_date` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `categories` INTEGER NOT NULL, `store_cat` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
        "CREATE UNIQUE INDEX IF NOT EXISTS `app_entity_pcu_index` ON `App` (`package_name`, `class_name`, `user`)",
        "CREATE INDEX IF NOT EXISTS `app_entity_custom_icon_id_index` ON `App` (`custom_icon_id`)",
        "CREATE TABLE IF NOT EXISTS `Widget` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `alignment` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, `icon_not_badged` BLOB, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#')",
        "CREATE INDEX IF NOT EXISTS `shortcut_entity_custom_icon_id_index` ON `Shortcut` (`custom_icon_id`)",
        "CREATE TABLE IF NOT EXISTS `Oc` (`date` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`date`))",
        "CREATE TABLE IF NOT EXISTS `Activity` (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `type`))",
        "CREATE TABLE IF NOT EXISTS `Purchase` (`purchase_token` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `jwt` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))",
        "CREATE TABLE IF NOT EXISTS `ContextualProfile` (`feed_type` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `flags` INTEGER NOT NULL, `creation_time` INTEGER NOT NULL, `last_trigger_time` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_ContextualProfile_uuid` ON `ContextualProfile` (`uuid`)",
        "CREATE TABLE IF NOT EXISTS `NotificationChannel` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `parent_channel_id` TEXT, `channel_name` TEXT)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `notification_channel_user_package_cid_index` ON `NotificationChannel` (`user`, `package_name`, `channel_id`)",
        "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_hash` INTEGER NOT NULL, `channel_internal_id` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `reference_time` INTEGER NOT NULL, `removed_time` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `user_sentiment` INTEGER NOT NULL, `removal_reason` INTEGER NOT NULL, `category` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
        "CREATE INDEX IF NOT EXISTS `notification_post_time_index` ON `Notification` (`post_time`)",
        "CREATE TABLE IF NOT EXISTS `SimilarApp` (`timestamp` INTEGER NOT NULL, `original_app_package_name` TEXT NOT NULL, `similar_app_package_name` TEXT NOT NULL, `similar_app_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`original_app_package_name`, `similar_app_package_name`, `similar_app_index`))",
        "CREATE TABLE IF NOT EXISTS `AppUseId` (`internal_id` INTEGER PRIMARY KEY NOT NULL, `package_name` TEXT NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `app_use_id_package_name_index` ON `AppUseId` (`package_name`)",
        "CREATE TABLE IF NOT EXISTS `AppUseSession` (`app_id` INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE, `start_time` INTEGER PRIMARY KEY NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
        "CREATE INDEX IF NOT EXISTS `app_id_index` ON `AppUseSession` (`app_id`)",
        "CREATE TABLE IF NOT EXISTS `SurveyResponse` (`question_type` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_reference` TEXT NOT NULL, `response_data` TEXT NOT NULL, `response_text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))",
        "CREATE TABLE IF NOT EXISTS `RemoteFontMetadata` (`id` TEXT NOT NULL, `variant` TEXT NOT NULL, `scale` REAL NOT NULL, `alphabet_scale` REAL NOT NULL, `clock_scale` REAL NOT NULL, PRIMARY KEY(`id`, `variant`))",
    };

    /**
     * Cached DAOs, null until their getter first runs. volatile lets a thread that reads one
     * outside the lock see it fully built once another thread has assigned it.
     */
    private volatile PackageDao packages;
    private volatile Wallet wallet;
    private volatile WidgetDao widgetDao;
    private volatile CustomIconQueries customIconQueries;
    private volatile FavoritesDao favoritesDao;
    private volatile NotificationDao notificationDao;
    private volatile PurchaseDao purchaseDao;
    private volatile MaintenanceDao maintenance;
    private volatile LaunchHistoryDao launchHistoryDao;

    /**
     * Takes element 0 of each TABLES row, giving the 16 names in TABLES order, with Feed first and
     * RemoteFontMetadata last. A new array is built on each call, so callers may keep or change
     * it. A table added to CREATE but not to TABLES would be created, yet never dropped, cleared,
     * tracked or validated.
     */
    static String[] tableNames() {
        String[] names = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            names[i] = TABLES[i][0];
        }
        return names;
    }

    /**
     * Room builds this delegate when it opens the database and calls its hooks for creation,
     * dropping, opening, migration and schema checks.
     */
    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Version 61 is the schema version Room compares with the file's own. The two equal
        // strings are the identity hash Room writes into its master table and checks on each open,
        // so a file stamped with another hash is refused.
        return new RoomOpenDelegate(61, "dralalio-launcher-database-61", "dralalio-launcher-database-61") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                for (String sql : CREATE) {
                    SQLite.execSQL(connection, sql);
                }
            }

            // Drops the tables in TABLES order; IF EXISTS skips any table the file lacks instead
            // of failing.
            @Override
            public void dropAllTables(SQLiteConnection connection) {
                for (String table : tableNames()) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing extra runs after creation: the schema comes wholly from CREATE.
            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // SQLite leaves foreign-key enforcement off on each new connection. Without this,
                // the ON DELETE SET NULL on App and Shortcut and the ON DELETE CASCADE from
                // AppUseId to AppUseSession would not act; deleting an AppUseId row would then
                // leave its sessions behind.
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                // Sets up Room's change tracking on this connection, so observers of the tables
                // hear of writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes Room's full-text-search sync triggers before migrations run, as Room's
                // generated code does.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Nothing runs after migrations here; onValidateSchema checks the result.
            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            /** Each table must exist with at least the columns version 61 reads. */
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Checks tables in TABLES order and returns at the first one that lacks a column,
                // so one result names at most one table.
                for (String[] table : TABLES) {
                    TableInfo found = TableInfo.read(connection, table[0]);
                    // LinkedHashSet keeps the absent names in TABLES column order for the message.
                    Set<String> missing = new LinkedHashSet<>();
                    // Starts at 1 because element 0 is the table name. Only presence is checked:
                    // extra columns, column types, defaults, keys and indices are not compared.
                    for (int i = 1; i < table.length; i++) {
                        if (!found.columns.containsKey(table[i])) {
                            missing.add(table[i]);
                        }
                    }
                    // Example: an App table without section_label gives false with "App is missing
                    // columns [section_label]. Found: " followed by the table info Room read.
                    if (!missing.isEmpty()) {
                        return new RoomOpenDelegate.ValidationResult(false,
                                table[0] + " is missing columns " + missing + ". Found: " + found);
                    }
                }
                // Every table has all its listed columns, so no message is needed.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Change tracking covers all 16 tables; the two empty maps declare no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), tableNames());
    }

    @Override
    public void clearAllTables() {
        // Deletes every row of every table named by tableNames(). The value true tells Room the
        // schema has foreign keys, so Room handles their constraints while it empties the tables
        // in any order.
        performClear(true, tableNames());
    }

    /**
     * Double-checked creation: the unlocked read skips the lock once the DAO exists, and the
     * second read under the lock stops two threads that both saw null from each building one.
     */
    @Override
    public PackageDao getPackages() {
        if (packages == null) {
            synchronized (this) {
                if (packages == null) {
                    packages = new PackageDao(this);
                }
            }
        }
        return packages;
    }

    /**
     * Same once-only creation as getPackages, locking on this database.
     */
    @Override
    public Wallet getWallet() {
        if (wallet == null) {
            synchronized (this) {
                if (wallet == null) {
                    wallet = new Wallet(this);
                }
            }
        }
        return wallet;
    }

    /**
     * Built once under the database's lock, like the other DAOs; only the first caller pays for
     * construction.
     */
    @Override
    public WidgetDao widgetDao() {
        if (widgetDao == null) {
            synchronized (this) {
                if (widgetDao == null) {
                    widgetDao = new WidgetDao(this);
                }
            }
        }
        return widgetDao;
    }

    /**
     * The field has the CustomIconQueries type, but the instance built is CustomIconQueriesImpl.
     * This is the one getter here that builds a type other than its return type.
     */
    @Override
    public CustomIconQueries customIconQueries() {
        if (customIconQueries == null) {
            synchronized (this) {
                if (customIconQueries == null) {
                    customIconQueries = new CustomIconQueriesImpl(this);
                }
            }
        }
        return customIconQueries;
    }

    /**
     * Each DAO receives this database as its constructor argument.
     */
    @Override
    public FavoritesDao favoritesDao() {
        if (favoritesDao == null) {
            synchronized (this) {
                if (favoritesDao == null) {
                    favoritesDao = new FavoritesDao(this);
                }
            }
        }
        return favoritesDao;
    }

    /**
     * All getters share the one lock of this database, so building one DAO briefly blocks other
     * DAOs that are being built for the first time.
     */
    @Override
    public NotificationDao notificationDao() {
        if (notificationDao == null) {
            synchronized (this) {
                if (notificationDao == null) {
                    notificationDao = new NotificationDao(this);
                }
            }
        }
        return notificationDao;
    }

    /**
     * If two threads both see null, the first to take the lock builds the DAO, and the second
     * finds it set and builds none.
     */
    @Override
    public PurchaseDao purchaseDao() {
        if (purchaseDao == null) {
            synchronized (this) {
                if (purchaseDao == null) {
                    purchaseDao = new PurchaseDao(this);
                }
            }
        }
        return purchaseDao;
    }

    /**
     * Once created, the field is never cleared or replaced.
     */
    @Override
    public MaintenanceDao maintenance() {
        if (maintenance == null) {
            synchronized (this) {
                if (maintenance == null) {
                    maintenance = new MaintenanceDao(this);
                }
            }
        }
        return maintenance;
    }

    /**
     * Last of the nine cached DAOs. A new DAO follows the same steps: a volatile field above, and
     * a getter that checks, locks, checks again and builds.
     */
    @Override
    public LaunchHistoryDao launchHistoryDao() {
        if (launchHistoryDao == null) {
            synchronized (this) {
                if (launchHistoryDao == null) {
                    launchHistoryDao = new LaunchHistoryDao(this);
                }
            }
        }
        return launchHistoryDao;
    }
}
