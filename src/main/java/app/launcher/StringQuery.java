package app.launcher;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DAO bodies that take one string, run on a Room connection; kind picks the body:
 * 1 counts the favourites entries of a package, 5 deletes the custom icons taken from an icon pack.
 */
public final class StringQuery implements Function1<SQLiteConnection, Object> {
    static final String COUNT_FAVORITE = "SELECT COUNT(*) FROM Feed INNER JOIN App ON App.id = Feed.item_id"
            + " WHERE Feed.type = 0 AND Feed.item_type = 0 AND App.package_name = ?";
    static final String DELETE_BY_SOURCE = "DELETE FROM CustomIcon WHERE source_ippn = ?";

    private final String value;
    private final int kind;

    public StringQuery(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Any kind other than 1 runs the delete, so a wrong kind deletes rather than fails.
        SQLiteStatement statement = connection.prepare(kind == 1 ? COUNT_FAVORITE : DELETE_BY_SOURCE);
        try {
            statement.bindText(1, value);
            if (kind == 1) {
                // COUNT(*) always yields one row. The 0 fallback covers a missing row.
                return statement.step() ? (int) statement.getLong(0) : 0;
            }
            // One step runs the delete, and its result is not needed.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
