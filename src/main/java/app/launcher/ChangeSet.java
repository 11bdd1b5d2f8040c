/*
 * Collects Shortcut rows to insert or replace and ids to delete, then writes them to the Room
 * database in one write transaction.
 */
package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The Shortcut rows a sync writes and removes, applied together in one transaction. */
public final class ChangeSet {
    public final List<ShortcutEntity> upserts = new ArrayList<>();
    public final List<RemovedEntry> removed = new ArrayList<>();

    public void upsert(ShortcutEntity entity) {
        upserts.add(entity);
    }

    public void add(RemovedEntry entry) {
        removed.add(entry);
    }

    public void apply(RoomDatabase database) {
        // The flags ask for a writable connection inside a transaction, so the inserts and deletes
        // are committed together.
        DBUtil.performBlocking(database, false, true, connection -> {
            // Upserts run before deletes, so a row both upserted and removed ends up deleted;
            // duplicate upserts of one id leave the last.
            for (ShortcutEntity entity : upserts) {
                try (SQLiteStatement s = connection.prepare(
                        "INSERT OR REPLACE INTO Shortcut (" + ShortcutEntity.COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
                    entity.bind(s);
                    s.step();
                }
            }
            for (RemovedEntry entry : removed) {
                // A fresh statement per row, closed by try-with-resources.
                try (SQLiteStatement s = connection.prepare("DELETE FROM Shortcut WHERE id = ?")) {
                    s.bindLong(1, entry.id);
                    s.step();
                }
            }
            return Unit.INSTANCE;
        });
    }
}
