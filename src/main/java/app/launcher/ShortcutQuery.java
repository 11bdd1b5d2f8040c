package app.launcher;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A lookup of one stored shortcut by package, shortcut id and user, chosen by kind: 6 reads its
 * whole row (a ShortcutEntity), 5 only its row id (an Integer); null when there is no such row.
 */
public final class ShortcutQuery implements Function1<SQLiteConnection, Object> {
    public final int kind;
    public final String packageName;
    public final String shortcutId;
    public final long userSerial;
    public final ShortcutRepository repository;

    public ShortcutQuery(String packageName, String shortcutId, long userSerial, ShortcutRepository repository, int kind) {
        this.kind = kind;
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.userSerial = userSerial;
        this.repository = repository;
    }

    /**
     * Leaves repository null. invoke never reads it.
     */
    public ShortcutQuery(int kind, long userSerial, String packageName, String shortcutId) {
        this(packageName, shortcutId, userSerial, null, kind);
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Kind 6 selects every entity column and any other kind selects only id. The read at the
        // end must follow the same test.
        String columns = kind == 6 ? ShortcutEntity.COLUMNS : "id";
        try (SQLiteStatement s = connection.prepare(
                "SELECT " + columns + " FROM Shortcut WHERE package_name = ? AND shortcut_id = ? AND user = ?")) {
            // Placeholders bind in order: package, shortcut id, then user serial. Values are
            // bound, never spliced into the SQL.
            s.bindText(1, packageName);
            s.bindText(2, shortcutId);
            s.bindLong(3, userSerial);
            // A false step() means no row matches. Only the first matching row is read.
            if (!s.step()) {
                return null;
            }
            // The id column is read as a long and narrowed to int.
            return kind == 6 ? ShortcutEntity.read(s) : Integer.valueOf((int) s.getLong(0));
        }
    }
}
