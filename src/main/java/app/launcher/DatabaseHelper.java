/*
 * Adapts an androidx SupportSQLiteOpenHelper.Callback to the framework SQLiteOpenHelper. Each
 * lifecycle hook the framework calls wraps the raw database as a FrameworkSQLiteDatabase and
 * passes it to the matching callback method. The schema version also comes from the callback.
 */
package app.launcher;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** An SQLiteOpenHelper whose schema steps are those of a SupportSQLiteOpenHelper.Callback. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final SupportSQLiteOpenHelper.Callback callback;

    public DatabaseHelper(Context context, String name, CursorFactoryImpl factory, SupportSQLiteOpenHelper.Callback callback,
                          DatabaseErrorHandler errorHandler) {
        // The framework compares this version with the file's stored version to choose between
        // onCreate, onUpgrade and onDowngrade.
        super(context, name, factory, callback.version, errorHandler);
        this.callback = callback;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // onConfigure runs before create, upgrade or open, so connection settings such as foreign
        // keys belong in the callback's onConfigure.
        callback.onConfigure(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion is the file's version and newVersion the callback's; a jump from 3 to 5
        // arrives as one call, not two steps.
        callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // onOpen runs after any create, upgrade or downgrade has finished.
        callback.onOpen(new FrameworkSQLiteDatabase(db));
    }
}
