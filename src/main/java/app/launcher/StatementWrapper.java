/*
 * Wraps a prepared statement so callers can only set or clear its parameters. Each bind method and
 * clearBindings forward to the wrapped statement, while every read, step, reset and close throws
 * the IllegalStateException built by bindOnly.
 */
package app.launcher;

import androidx.sqlite.SQLiteStatement;

/** A statement that only takes bindings (Room's BindOnlySQLiteStatement); anything else fails. */
public final class StatementWrapper implements SQLiteStatement {
    private final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Builds a new exception for each refused call; the caller throws it, so the stack trace
     * includes the refused method.
     */
    private static IllegalStateException bindOnly() {
        return new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }

    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindText(int index, String value) { statement.bindText(index, value); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public byte[] getBlob(int index) { throw bindOnly(); }
    @Override public double getDouble(int index) { throw bindOnly(); }
    @Override public long getLong(int index) { throw bindOnly(); }
    @Override public String getText(int index) { throw bindOnly(); }
    @Override public boolean isNull(int index) { throw bindOnly(); }
    @Override public int getColumnCount() { throw bindOnly(); }
    @Override public String getColumnName(int index) { throw bindOnly(); }
    @Override public int getColumnType(int index) { throw bindOnly(); }
    @Override public boolean step() { throw bindOnly(); }
    @Override public void reset() { throw bindOnly(); }
    /**
     * Closing is refused too, so the wrapper never closes the wrapped statement and whoever
     * created it must.
     */
    @Override public void close() { throw bindOnly(); }
}
