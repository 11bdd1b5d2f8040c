package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The 42-to-43 migration step, which DatabaseProvider builds with the application context. It
 * leaves the schema as it is: no later step reads anything it would change.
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
