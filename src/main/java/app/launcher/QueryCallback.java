package app.launcher;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A DAO body that binds a collection of strings to the query's placeholders, in order, and reads
 * its (id, type) rows as item references (kind 14).
 */
public final class QueryCallback implements Function1<SQLiteConnection, Object> {
    private final int kind;
    private final String sql;
    private final Collection<?> values;

    public QueryCallback(int kind, String sql, Collection<?> values) {
        this.kind = kind;
        this.sql = sql;
        this.values = values;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            int index = 1;
            for (Object value : values) {
                statement.bindText(index++, (String) value);
            }
            List<ItemRow> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new ItemRow(statement.getLong(0), (int) statement.getLong(1), null, null, 0, null));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
