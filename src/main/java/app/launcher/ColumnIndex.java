package app.launcher;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's column lookup on a prepared statement, under the names the DAO bodies call it by. */
public final class ColumnIndex {
    private ColumnIndex() {
    }

    /** The index of the named result column; throws IllegalArgumentException if there is none. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int indexOf(SQLiteStatement statement, String name) {
        return getColumnIndex(statement, name);
    }
}
