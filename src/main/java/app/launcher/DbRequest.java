package app.launcher;

import android.content.Context;
import android.database.DatabaseErrorHandler;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** What a database open helper is made from: the file, its schema callback and how it is stored. */
public final class DbRequest {
    public final Context context;
    /** The database file name; null for an in-memory database. */
    public final String fileName;
    public final SupportSQLiteOpenHelper.Callback decorator;
    /** Keep the file in the no-backup directory. */
    public final boolean noBackup;
    /**
     * Write-ahead logging lets readers run alongside a writer.
     */
    public final boolean walEnabled;
    public final DatabaseErrorHandler errorHandler;

    /**
     * Holds values only; nothing is opened or checked until a helper is built from it.
     */
    public DbRequest(Context context, String fileName, SupportSQLiteOpenHelper.Callback decorator, boolean noBackup,
                     boolean walEnabled, DatabaseErrorHandler errorHandler) {
        this.context = context;
        this.fileName = fileName;
        this.decorator = decorator;
        this.noBackup = noBackup;
        this.walEnabled = walEnabled;
        this.errorHandler = errorHandler;
    }
}
