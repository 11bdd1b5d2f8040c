package app.launcher;

import androidx.sqlite.SQLiteConnection;

/**
 * A database connection under the name the DAO bodies use (androidx.sqlite's SQLiteConnection):
 * query and compile prepare a statement as a QueryResult.
 */
public final class Database2 implements SQLiteConnection {
    private final SQLiteConnection connection;

    public Database2(SQLiteConnection connection) {
        this.connection = connection;
    }

    public QueryResult query(String sql) {
        return new QueryResult(connection.prepare(sql));
    }

    public QueryResult compile(String sql) {
        return query(sql);
    }

    @Override
    public QueryResult prepare(String sql) {
        return query(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
