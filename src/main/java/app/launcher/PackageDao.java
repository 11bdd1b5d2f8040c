/*
 * Reads every row of the App table in one blocking query and turns each row into a WidgetRecord;
 * the records come back as an array ordered by id.
 */
package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** The App table's DAO (Room-generated form). */
public final class PackageDao {
    public final RoomDatabase database;

    public PackageDao(RoomDatabase database) {
        this.database = database;
    }

    /** Every App row, as the re-sync reads them. */
    public WidgetRecord[] getRecords() {
        // Runs the lambda on a read-only connection without a transaction, and the calling thread
        // blocks until all rows are collected.
        List<WidgetRecord> records = DBUtil.performBlocking(database, true, false, connection -> {
            List<WidgetRecord> rows = new ArrayList<>();
            try (SQLiteStatement statement = connection.prepare(
                    "SELECT id, user, package_name, class_name, version_code, flags, label, icon FROM App ORDER BY id")) {
                while (statement.step()) {
                    // Columns are read by their position in the SELECT. The id, version_code and
                    // flags values are narrowed from long to int, so values outside int range
                    // would wrap.
                    rows.add(new WidgetRecord((int) statement.getLong(0), statement.getLong(1), statement.getText(2),
                            statement.getText(3), (int) statement.getLong(4), (int) statement.getLong(5),
                            statement.getText(6), statement.getBlob(7)));
                }
            }
            return rows;
        });
        return records.toArray(new WidgetRecord[0]);
    }
}
