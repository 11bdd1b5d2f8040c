package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/** The cursors of a DatabaseHelper's queries: plain SQLite cursors; kind is the call site's tag. */
public final class CursorFactoryImpl implements SQLiteDatabase.CursorFactory {
    public final int kind;

    public CursorFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Every query gets a plain SQLiteCursor built from its own driver, edit table and compiled
        // query.
        return new SQLiteCursor(driver, editTable, query);
    }
}
