package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The database a migration step runs its SQL on. */
public final class SqliteDatabase {
    public final SupportSQLiteDatabase database;

    public SqliteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }

    /** Runs the statements one after another, in the order given. */
    public static void execSqlAll(SqliteDatabase db, String... statements) {
        // Stops at the first statement that throws. Earlier ones have already run unless a
        // surrounding transaction rolls them back.
        for (String sql : statements) {
            db.execSql(sql);
        }
    }
}
