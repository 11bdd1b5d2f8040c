package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes what a re-sync hands it to the database, each call in a transaction of its own (joined to
 * the sync's when it runs in one): app rows, changed shortcut rows, added widget rows, and removed
 * items (looked up by id in source).
 */
public final class SyncWriter {
    public final RoomDatabase database;
    public final Map<Integer, Object> source;

    public SyncWriter(RoomDatabase database, Map<Integer, Object> source) {
        this.database = database;
        // A null source becomes an empty map, so lookups never run against null.
        this.source = source != null ? source : new LinkedHashMap<>();
    }

    /** Writes an App row; a row not in the table yet (an app installed since) is added first. */
    public void write(WidgetRecord record) {
        // INSERT OR IGNORE leaves an existing row untouched, so the UPDATE below is what refreshes
        // it. For a new row, the placeholder values it writes are then overwritten by the UPDATE.
        execute("INSERT OR IGNORE INTO App (id, package_name, class_name, user, flags, icon, icon_color, version_code, "
                + "install_date, added_to_db_date, last_updated_date, label, normalized_label, categories, store_cat, usage, "
                + "rank) VALUES (?, ?, ?, ?, 0, x'', 0, 0, 0, ?, 0, '', '', 0, 0, 0, 0)",
                record.id, record.packageName, record.className, record.serial, System.currentTimeMillis());
        // A null search key leaves the stored one (the row was not refreshed).
        execute("UPDATE App SET flags = ?, icon = ?, version_code = ?, label = ?, normalized_label = COALESCE(?, "
                + "normalized_label), section_label = COALESCE(?, section_label) WHERE id = ?", record.flags, record.data,
                record.version, record.label, record.normalizedLabel, record.sectionLabel, record.id);
    }

    public void update(ShortcutRecord record) {
        // Matches by id only, so a missing row is not created. Values bind by position: 25 columns
        // and then the id, in exactly this order. searchKey must not be null.
        execute("UPDATE Shortcut SET package_name = ?, class_name = ?, user = ?, shortcut_id = ?, launch_intents = ?, "
                + "categories = ?, label = ?, original_label = ?, normalized_label = ?, section_label = ?, flags = ?, "
                + "original_icon = ?, time_stamp = ?, type = ?, fallback_app_id = ?, app_id = ?, usage = ?, icon_res = ?, "
                + "long_label = ?, rank = ?, custom_icon_id = ?, icon = ?, icon_not_badged = ?, original_icon_color = ?, "
                + "icon_color = ? WHERE id = ?", record.packageName, record.className, record.serial, record.shortcutId,
                record.launchIntents, record.categories, record.label, record.customLabel, record.searchKey.text,
                record.searchKeyAlt, record.flagsField, record.originalIcon, record.timestamp, record.version,
                record.fallbackAppId, record.appId, record.usage, record.iconRes, record.name, record.rank,
                record.customIconId, record.icon, record.iconNotBadged, record.originalIconColor, record.iconColor,
                record.id);
    }

    /** Adds a Widget row, replacing one with the same id. */
    public void add(WidgetEntry entry) {
        // REPLACE deletes the conflicting row before inserting, so any Widget column not listed
        // goes back to its default. normalizedLabel must not be null.
        execute("INSERT OR REPLACE INTO Widget (id, package_name, class_name, user, time_stamp, widget_id, width, height, "
                + "alignment, label, normalized_label, flags, section_label) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                entry.id, entry.packageName, entry.className, entry.user, entry.timeStamp, entry.widgetId, entry.width,
                entry.height, entry.alignment, entry.label, entry.normalizedLabel.text, entry.flags, entry.sectionLabel);
    }

    /** Removes an item's row (an App, Shortcut or Widget row, by its id); an id with no item in source removes nothing. */
    public void remove(Object item) {
        // A WidgetRecord maps to the App table, as in write. Items of any other type are ignored.
        if (item instanceof WidgetRecord) {
            execute("DELETE FROM App WHERE id = ?", ((WidgetRecord) item).id);
        } else if (item instanceof ShortcutRecord) {
            execute("DELETE FROM Shortcut WHERE id = ?", ((ShortcutRecord) item).id);
        } else if (item instanceof WidgetEntry) {
            execute("DELETE FROM Widget WHERE id = ?", ((WidgetEntry) item).id);
        }
    }

    /** Runs one statement with its values bound in order (null, text, blob or integer). */
    private void execute(String sql, Object... values) {
        // Blocks the calling thread until the statement has run.
        DBUtil.performBlocking(database, false, true, connection -> {
            // try-with-resources closes the statement even when step throws.
            try (SQLiteStatement statement = connection.prepare(sql)) {
                // SQLite parameters are 1-based, hence i + 1.
                for (int i = 0; i < values.length; i++) {
                    Object value = values[i];
                    if (value == null) {
                        statement.bindNull(i + 1);
                    } else if (value instanceof String) {
                        statement.bindText(i + 1, (String) value);
                    } else if (value instanceof byte[]) {
                        statement.bindBlob(i + 1, (byte[]) value);
                    } else {
                        // Anything else must be a Number. A fraction is truncated (2.7 binds 2),
                        // and a Boolean throws ClassCastException.
                        statement.bindLong(i + 1, ((Number) value).longValue());
                    }
                }
                statement.step();
            }
            return null;
        });
    }
}
