/*
 * Packs many unrelated one-argument actions into one Kotlin Function1, and an int selector chooses
 * which action invoke runs. Most branches treat the argument as a SqliteDatabase. They change the
 * schema or data through execSql or execSqlAll and return Unit. Other branches build an icon from
 * a Context, format or unwrap a value, or show a dialog through DialogBuilders. The caller must
 * pass the argument type that the chosen branch casts to, or invoke throws ClassCastException.
 * Branch 18 builds a second instance with selector 13 and passes it to joinToString to generate
 * part of its SQL.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;

import java.util.TimeZone;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Each instance carries one fixed selector, and the same class serves as a database step and as a
 * plain mapping function. The kind of result therefore depends entirely on version.
 */
public final class DatabaseMigration implements Function1 {
    /**
     * Selector read by invoke. It is set once in the constructor and never reassigned, so an
     * instance always runs the same branch.
     */
    public final int version;
    
    /**
     * Any int is accepted here, and a value with no case of its own runs the default branch.
     */
    public DatabaseMigration(int n) {
        super();
        version = n;
    }
    
    
    /**
     * The argument is untyped, and each branch casts it itself. Selectors not listed below, such
     * as 29 or any negative value, fall into the default branch.
     */
    @Override public final Object invoke(final Object o) {
        switch (version) {
            // This fallback branch builds a logo icon from a foreground drawable resource over a
            // solid background.
            default -> {
                final Context context = (Context) o;
                final Drawable foreground = context.getDrawable(R.drawable.ic_logo_wolfram_alpha_foreground);
                // The background color comes from a color resource, while branches 27 and 28 use a
                // fixed color.
                final int color = ContextCompat.getColor(context, R.color.wolfram_alpha);
                final ColorDrawable background = new ColorDrawable(color);
                // The trailing true and 8 are passed as given, as in the two branches below, so
                // the three icons differ only in foreground and background.
                return new IconWrapper(background, foreground, true, 8);
            }
            case 28 -> {
                final Context context = (Context) o;
                final Drawable foreground = context.getDrawable(R.drawable.ic_logo_google_translate_foreground);
                // The ARGB value has alpha 0xFF, so this background is opaque white, the same as
                // branch 27 uses.
                final ColorDrawable transparent = new ColorDrawable(0xFFFFFFFF);
                return new IconWrapper(transparent, foreground, true, 8);
            }
            case 27 -> {
                final Context context = (Context) o;
                final Drawable foreground = context.getDrawable(R.drawable.ic_logo_youtube_foreground);
                final ColorDrawable background = new ColorDrawable(0xFFFFFFFF);
                return new IconWrapper(background, foreground, true, 8);
            }
            case 26 -> {
                // Joins the two fields as "title (subtitle)". A title A and subtitle B give "A
                // (B)", and string concatenation prints a null field as "null".
                return (((CacheEntry2) o).title + " (" + ((CacheEntry2) o).subtitle + ")");
            }
            case 25 -> {
                // Unwraps the holder and returns its stored value unchanged.
                return ((ValueHolder) o).value;
            }
            case 24 -> {
                final DialogBuilder builder = (DialogBuilder) o;
                // The title is a literal text, not a string resource, unlike the two error
                // branches below.
                builder.setTitle("Success");
                // Shows the dialog with one button labelled from the okay resource. The remaining
                // arguments, including 62, are passed through to DialogBuilders unchanged.
                DialogBuilders.showDialog(
                        builder,
                        builder.context.getText(R.string.button_okay),
                        null,
                        false,
                        false,
                        null,
                        62
                );
                // Dialog and database branches return Kotlin's Unit singleton, since they yield no
                // value.
                return Unit.INSTANCE;
            }
            case 23 -> {
                final DialogBuilder builder = (DialogBuilder) o;
                builder.setTitle(builder.context.getText(R.string.deep_links_check_title));
                // Both error branches share the deep-links title and differ only in the fixed
                // message passed to showError.
                DialogBuilders.showError(builder, "UserState is null", 6);
                return Unit.INSTANCE;
            }
            case 22 -> {
                final DialogBuilder builder = (DialogBuilder) o;
                builder.setTitle(builder.context.getText(R.string.deep_links_check_title));
                DialogBuilders.showError(builder, "Cannot check that on below Android 12", 6);
                return Unit.INSTANCE;
            }
            // Creates the font metadata table only if it is missing, so existing rows survive.
            // Branch 1 instead drops and recreates the table, discarding them. Rows are keyed by
            // the pair of id and variant.
            case 21 -> {
                ((SqliteDatabase) o).execSql(
                  """
                  CREATE TABLE IF NOT EXISTS RemoteFontMetadata (
                      'id' TEXT NOT NULL,
                      'variant' TEXT NOT NULL,
                      'scale' REAL NOT NULL,
                      'alphabet_scale' REAL NOT NULL,
                      'clock_scale' REAL NOT NULL,
                      PRIMARY KEY ('id', 'variant')
                  )"""
                );
                return Unit.INSTANCE;
            }
            case 20 -> {
                // Drops the three usage and response tables if present, then creates Survey with
                // an integer answer keyed by question_type and question_reference. IF NOT EXISTS
                // leaves an existing Survey table and its rows as they are.
                SqliteDatabase.execSqlAll((SqliteDatabase) o, "DROP TABLE IF EXISTS AppUseId",
                  "DROP TABLE IF EXISTS AppUseSession",
                  "DROP TABLE IF EXISTS SurveyResponse",
                  "\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            "
                );
                return Unit.INSTANCE;
            }
            case 19 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // AppUseSession rows reference AppUseId by internal_id with ON DELETE CASCADE, so
                // deleting an app id removes its sessions when SQLite enforces foreign keys. The
                // unique index allows one AppUseId row per package name.
                SqliteDatabase.execSqlAll(db, """
                  CREATE TABLE IF NOT EXISTS AppUseSession (
                      'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,
                      'start_time' INTEGER PRIMARY KEY NOT NULL,
                      'duration' INTEGER NOT NULL,
                      'time_zone_offset' INTEGER NOT NULL,
                      'flags' INTEGER NOT NULL
                  )""",
                  """
                  CREATE TABLE IF NOT EXISTS AppUseId (
                      'internal_id' INTEGER PRIMARY KEY NOT NULL,
                      'package_name' TEXT NOT NULL
                  )""",
                  "CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')",
                  "DROP TABLE IF EXISTS Survey"
                );
                // Survey is dropped in the call above before SurveyResponse is created.
                // SurveyResponse is keyed only by timestamp, so two responses with the same
                // timestamp cannot both be stored.
                db.execSql(
                  "\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            "
                );
                return Unit.INSTANCE;
            }
            case 18 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Splits channel data out of Notification. Distinct channels go into
                // NotificationChannel, and the rebuilt notification table refers to them by
                // internal_id.
                db.execSql("""
                  CREATE TABLE IF NOT EXISTS NotificationChannel (
                      'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                      'user' INTEGER NOT NULL,
                      'package_name' TEXT NOT NULL,
                      'channel_id' TEXT NOT NULL,
                      'parent_channel_id' TEXT,
                      'channel_name' TEXT
                  )""");
                // The index is unique on user, package and channel id, so the copy below must
                // yield at most one row per triple. A NULL channel id is stored as an empty string
                // and so takes part in this uniqueness.
                db.execSql(
                  "CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                // trimIndent strips the common leading whitespace before execution. This temporary
                // table is filled below and then renamed over Notification.
                db.execSql(StringsKt.trimIndent(
                  "\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                // The post_time index is built on the temporary table and moves with it through
                // the rename.
                db.execSql(
                  "CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // In an aggregate query, SQLite fills bare columns from the row that holds the
                // Max. So parent_channel_id and channel_name come from the newest notification of
                // each user, package and channel group.
                db.execSql(
                  """
                  INSERT INTO NotificationChannel (
                      user, package_name, channel_id, parent_channel_id, channel_name
                  )
                  SELECT
                      user,
                      package,
                      COALESCE(channel_id, ''),
                      parent_channel_id,
                      channel_name
                  FROM (
                      SELECT *, Max(post_time)
                      FROM Notification
                      GROUP BY user, package, channel_id
                  );""");
                // Copies each notification that joins to a channel row, matching user, package and
                // channel_id with NULL read as an empty string. It sets key_hash to 0 and turns a
                // NULL sentiment into -2. The text category is mapped through a CASE built by
                // branch 13, one WHEN per NotificationCategory entry, joined by newlines with no
                // limit; any other value, NULL included, becomes the int of NONE. The old table is
                // dropped only after this copy, then the temporary one takes its name. Finally,
                // Activity rows of type 1 with a duration below 1 or above 10800000 are deleted.
                SqliteDatabase.execSqlAll(db, StringsKt.trimIndent(
                  "\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                "
                  + CollectionsKt.joinToString(NotificationCategory.getEntries(), "\n", "", "", -1, "...", new DatabaseMigration(13))
                  + "\n                ELSE " + NotificationCategory.NONE.getAsInt()
                  + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "),
                  "DROP TABLE Notification",
                  "ALTER TABLE NotificationTemp RENAME TO Notification", """
                  DELETE FROM Activity
                  WHERE type = 1 AND
                      (duration < 1 OR duration > 10800000)""");
                return Unit.INSTANCE;
            }
            case 17 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Deletes question_type 0 from Survey, Activity rows of the listed types, and any
                // Activity row with a duration outside 1 to 86400000. It then clears bits 5 and 8
                // (mask 32 | 256 = 288) in every Purchase flags value, so flags 0x125 becomes
                // 0x005.
                SqliteDatabase.execSqlAll(db, "DELETE FROM Survey WHERE question_type = 0",
                  "DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)",
                  "DELETE FROM Activity WHERE duration < 1 OR duration > 86400000",
                  "UPDATE Purchase SET flags = flags & ~(256 | 32)"
                );
                // Each new section_label column is NOT NULL with default '#', so every existing
                // App, Shortcut and Widget row gets '#' and the constraint holds at once.
                db.execSql(
                  "ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSql(
                  "ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSql(
                  "ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return Unit.INSTANCE;
            }
            case 16 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Indexes the custom_icon_id columns, removes shortcuts with bit 5 (32) set, and
                // drops Post. VoteOption, which references Post, is dropped in the next call.
                SqliteDatabase.execSqlAll(db,
                  "CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)",
                  "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)",
                  "DELETE FROM Shortcut WHERE flags & 32 != 0", "DROP TABLE Post"
                );
                db.execSql("DROP TABLE VoteOption");
                return Unit.INSTANCE;
            }
            // The new column defaults to NULL, so existing icons carry no class name.
            case 15 -> {
                ((SqliteDatabase) o).execSql(
                  "ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            }
            case 14 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Adds nullable custom_icon_id links from App and Shortcut to CustomIcon with ON
                // DELETE SET NULL, and creates SimilarApp. It also rewrites the '~none~' launcher
                // pack name to an empty string, so the copy below carries '' instead.
                SqliteDatabase.execSqlAll(db,
                  "ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL",
                  "ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL",
                  "\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ",
                  "UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'"
                );
                // Makes the same rewrite for the icon pack column, which the copy below moves into
                // source_ippn.
                db.execSql(
                  "UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // The replacement table is keyed by a single INTEGER id, which SQLite assigns when
                // the insert below omits it.
                db.execSql(StringsKt.trimIndent(
                  "\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                // This index has no IF NOT EXISTS, so the statement fails if the name already
                // exists. It allows at most one icon per item type, item id and launcher pack.
                db.execSql("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn " +
                           "ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // One wall-clock value is read once and stamped on every copied row, so all of
                // them share the same timestamp.
                final long now = System.currentTimeMillis();
                // With the flag off, nothing is copied, and the old icons are dropped below
                // without a copy.
                if (BuildFlags.customIconsEnabled) {
                    try {
                        // Copies only icons whose item_type, item_id and icon blob match an App
                        // row (type 0) or a Shortcut row (type 2) with bit 6 (64) set. OR IGNORE
                        // skips rows that would break the unique index, so one icon is kept per
                        // item and launcher pack.
                        db.execSql("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  "
                                   +
                                   ", icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0, "
                                   +
                                   "           icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " +
                                   now +
                                   " " +
                                   "             FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, " +
                                   "icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags " +
                                   "& 64 != 0)");
                    } catch (final SQLException e) {
                        // A failed copy is logged, and the remaining steps of this branch still
                        // run.
                        ErrorReporter.logException(e);
                    }
                }
                // After the rename, each App and Shortcut row gets its custom_icon_id from a
                // correlated subquery on item type and item id. A row with no matching icon gets
                // NULL.
                SqliteDatabase.execSqlAll(db, "DROP TABLE CustomIcon",
                  "ALTER TABLE CustomIconTemp RENAME TO CustomIcon",
                  "UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)",
                  "UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)"
                );
                // Clears bit 6 (64), the bit the copy above selected on, in every App and Shortcut
                // row.
                db.execSql("UPDATE App SET flags = flags & ~64");
                db.execSql("UPDATE Shortcut SET flags = flags & ~64");
                return Unit.INSTANCE;
            }
            case 13 -> {
                final NotificationCategory entry = (NotificationCategory) o;
                // Formats one CASE arm for branch 18. An entry whose string form is s and whose
                // int form is n gives "WHEN 's' THEN n".
                return "WHEN '" + entry.getAsString() + "' THEN " + entry.getAsInt();
            }
            case 12 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Resets flags on every Oc row to 0, adds upload_timestamp to Feed with default 0,
                // and creates Survey if it is missing.
                db.execSql("UPDATE Oc SET flags = 0");
                db.execSql(
                  "ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                db.execSql(
                  "\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            "
                );
                return Unit.INSTANCE;
            }
            // Removes Feed rows of type 0 with id 9 whose item_type is not 0.
            case 11 -> {
                ((SqliteDatabase) o).execSql(
                  "DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return Unit.INSTANCE;
            }
            // For rows of type 1 or 3, moves the high 16 bits of id up to start at bit 24 and
            // keeps the low 16 bits, leaving bits 16 to 23 zero. For example, id 0x00030005
            // becomes 0x03000005.
            case 10 -> {
                ((SqliteDatabase) o).execSql(
                  "\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return Unit.INSTANCE;
            }
            case 9 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Creates the text-keyed Notification table that branch 18 reads from and
                // replaces.
                db.execSql(
                  "\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // Sets bit 9 (512) on every shortcut with bit 1 (2) set, so a flags value of 3
                // becomes 515.
                db.execSql(
                  "UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                db.execSql(
                  "ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default offset is computed once when this runs, from the device's default
                // time zone at the current instant, including any daylight-saving shift. Every
                // existing Oc row gets that same offset.
                db.execSql(
                  "ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " +
                  TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                // Existing Oc rows get a duration of 0.
                db.execSql(
                  "ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                // Activity rows are keyed by start_time and type together, so one start time can
                // hold one row per type.
                db.execSql(
                  "\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                db.execSql(
                  "ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            }
            case 8 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Creates CustomIcon, whose key includes suggestion_index so one item and launcher
                // pack can hold several suggestions. It also adds indexes on the item and on the
                // launcher pack, and creates ContextualProfile, whose feed_type comes from
                // AUTOINCREMENT.
                SqliteDatabase.execSqlAll(db,
                  "\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ",
                  "CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')",
                  "CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')",
                  "\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        "
                );
                // The unique index allows one profile per uuid.
                db.execSql(
                  "CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return Unit.INSTANCE;
            }
            case 7 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // The order matters: 1 becomes 0 before 2 becomes 1. Run the other way round, rows
                // first changed from 2 to 1 would then be changed on to 0.
                db.execSql("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                db.execSql("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return Unit.INSTANCE;
            }
            case 6 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Creates Post and VoteOption, whose post column cascades on update and delete of
                // its Post row. It also creates Purchase, keyed by purchase_token. The VoteOption
                // index has no IF NOT EXISTS.
                SqliteDatabase.execSqlAll(db,
                  "CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))",
                  "CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)",
                  "CREATE INDEX index_VoteOption_post ON VoteOption ('post')",
                  "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))"
                );
                // Rebuilds Shortcut by copy, keeping the ids. custom_icon, custom_icon_color,
                // disabled_message and disabled_reason are not carried over. original_label and
                // original_icon start as NULL and original_icon_color as 0. The new table takes
                // the old name only after the old one is dropped.
                SqliteDatabase.execSqlAll(db,
                  "CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)",
                  "INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut",
                  "DROP TABLE Shortcut", "ALTER TABLE ShortcutNew RENAME TO Shortcut"
                );
                return Unit.INSTANCE;
            }
            case 5 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Creates the new Feed, App, Widget and Shortcut tables. Feed rows are keyed by
                // id, type and item_index together.
                SqliteDatabase.execSqlAll(db, "CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))",
                  "CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))",
                  "CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))",
                  "CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))"
                );
                // Copies the old data. FeedEntity feed_type becomes Feed id with type 0. AppEntity
                // columns are renamed on the way (icon_color_vibrant to icon_color, usage_rank to
                // usage, app_type to categories, modified_icon to icon, corrected_label to
                // normalized_label), and store_cat is set to 0. Each launch record becomes an Oc
                // row with item_type 0 and flags 1.
                SqliteDatabase.execSqlAll(db,
                  "CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))",
                  "INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity",
                  "INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity",
                  "INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity"
                );
                // Feed id 24 is renumbered to 7. The copies above must run before these drops,
                // which remove their source tables.
                SqliteDatabase.execSqlAll(db,
                  "UPDATE Feed SET id = 7 WHERE id = 24", "DROP TABLE AppEntity",
                  "DROP TABLE FeedEntity", "DROP TABLE WidgetEntity"
                );
                // The unique index on package, class and user is created after the copy, so it is
                // built over the copied App rows.
                SqliteDatabase.execSqlAll(db, "DROP TABLE NSCEntity", "DROP TABLE ShortcutEntity",
                  "DROP TABLE ItemInfoLaunchEntity",
                  "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)"
                );
                return Unit.INSTANCE;
            }
            // Indexes AppUseSession by app_id.
            case 4 -> {
                ((SqliteDatabase) o).execSql(
                  "CREATE INDEX IF NOT EXISTS app_id_index ON AppUseSession ('app_id')");
                return Unit.INSTANCE;
            }
            // Keeps only bits 6 and 7 of each widget's flags (mask 192). For example, flags 0xFF
            // becomes 0xC0, and 0x3F becomes 0.
            case 3 -> {
                ((SqliteDatabase) o).execSql("""
                  UPDATE Widget
                  SET flags = flags & ((1<<6) | (1<<7))""");
                return Unit.INSTANCE;
            }
            // Existing AppEntity rows get rank 0 from the default.
            case 2 -> {
                ((SqliteDatabase) o).execSql(
                  "ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            }
            case 1 -> {
                final SqliteDatabase db = (SqliteDatabase) o;
                // Dropping first discards any existing font metadata, unlike branch 21, so the
                // table is rebuilt empty with the current columns.
                db.execSql("DROP TABLE IF EXISTS RemoteFontMetadata");
                db.execSql(
                  """
                  CREATE TABLE IF NOT EXISTS RemoteFontMetadata (
                      'id' TEXT NOT NULL,
                      'variant' TEXT NOT NULL,
                      'scale' REAL NOT NULL,
                      'alphabet_scale' REAL NOT NULL,
                      'clock_scale' REAL NOT NULL,
                      PRIMARY KEY ('id', 'variant')
                  )"""
                );
                return Unit.INSTANCE;
            }
            // The index is dropped with no IF EXISTS, so the statement fails if the index is
            // absent.
            case 0 -> {
                ((SqliteDatabase) o).execSql("DROP INDEX index_NShortcutEntity_shortcut_id");
                return Unit.INSTANCE;
            }
        }
    }
}
