package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The 42-to-43 migration step, which DatabaseProvider builds with the application context. Its
 * body is not in the first commit; no later step reads anything it would have changed, so it
 * leaves the schema as it is.
 */
public final class ContextMigration implements Function1<SqliteDatabase, Unit> {
    public final Context context;
    public final int kind;

    public ContextMigration(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SqliteDatabase db) {
        return Unit.INSTANCE;
    }
}
