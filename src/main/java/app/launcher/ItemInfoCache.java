/*
 * Reads app and shortcut rows from the launcher's Room database in blocking calls and turns each
 * result row into an ItemRow. query finds rows by component and user, queryAll fetches rows by id,
 * and both share readRows and the two SELECT prefixes.
 */
package app.launcher;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/** Looks up the launcher's app (type 0) and shortcut (type 1) rows. */
public final class ItemInfoCache {
    /**
     * The literal second column tags each row with its type, 0 for App and 1 for Shortcut;
     * readRows depends on the column order id, type, package, class, user, label.
     */
    static final String APP_COLUMNS = "SELECT id, 0, package_name, class_name, user, label FROM App";
    static final String SHORTCUT_COLUMNS = "SELECT id, 1, package_name, class_name, user, label FROM Shortcut";

    private final Database database;
    private final UserHandleSource userHandleSource;

    public ItemInfoCache(Database database, UserHandleSource userHandleSource) {
        this.database = database;
        this.userHandleSource = userHandleSource;
    }

    /** The rows of this component in its user; apps only when appsOnly, else apps then shortcuts. */
    public List<ItemRow> query(ComponentKey key, boolean appsOnly) {
        String where = " WHERE package_name = ? AND class_name = ? AND user = ?";
        // The user column is matched against the handle's serial number, not the handle itself.
        long user = userHandleSource.getSerialNumber(key.user);
        // Runs the lambda on a read-only connection outside a transaction and returns its list to
        // the caller.
        return DBUtil.performBlocking(database, true, false, connection -> {
            List<ItemRow> rows = new ArrayList<>();
            // With appsOnly false the App query runs before the Shortcut query, so app rows come
            // first in the result.
            for (String select : appsOnly ? new String[]{APP_COLUMNS} : new String[]{APP_COLUMNS, SHORTCUT_COLUMNS}) {
                SQLiteStatement statement = connection.prepare(select + where);
                try {
                    statement.bindText(1, key.componentName.getPackageName());
                    statement.bindText(2, key.componentName.getClassName());
                    statement.bindLong(3, user);
                    readRows(statement, rows);
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close();
                }
            }
            return rows;
        });
    }

    /** The full rows of the given (id, type) references, in their order; missing ones are left out. */
    public List<ItemRow> queryAll(List<ItemRow> references, boolean appsOnly) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            List<ItemRow> rows = new ArrayList<>();
            for (ItemRow reference : references) {
                // Skips references of any other type, and shortcuts when appsOnly; for example
                // type 1 with appsOnly true, or type 2 either way, is passed over.
                if (reference.type != 0 && (appsOnly || reference.type != 1)) {
                    continue;
                }
                SQLiteStatement statement = connection.prepare(
                        (reference.type == 0 ? APP_COLUMNS : SHORTCUT_COLUMNS) + " WHERE id = ?");
                try {
                    statement.bindLong(1, reference.id);
                    readRows(statement, rows);
                } finally {
                    statement.close();
                }
            }
            return rows;
        });
    }

    static void readRows(SQLiteStatement statement, List<ItemRow> rows) {
        // Steps through every result row; class_name may be null and is kept as null, while the
        // other columns are read as given.
        while (statement.step()) {
            rows.add(new ItemRow(statement.getLong(0), (int) statement.getLong(1), statement.getText(2),
                    statement.isNull(3) ? null : statement.getText(3), statement.getLong(4), statement.getText(5)));
        }
    }
}
