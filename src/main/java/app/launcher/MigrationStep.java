package app.launcher;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** A Room migration from one schema version to another that runs the given step on the database. */
public final class MigrationStep extends Migration {
    private final Function1<Object, ?> step;

    @SuppressWarnings("unchecked")
    public MigrationStep(int startVersion, int endVersion, Function1<?, ?> step) {
        super(startVersion, endVersion);
        // An unchecked cast: the step must accept a SqliteDatabase, or invoking it throws
        // ClassCastException.
        this.step = (Function1<Object, ?>) step;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Each run wraps Room's database in a new SqliteDatabase.
        step.invoke(new SqliteDatabase(db));
    }
}
