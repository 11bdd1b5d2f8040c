package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Runs a DAO body on one of the database's connections (Room's DBUtil.performBlocking). */
public final class DatabaseQueries {
    private DatabaseQueries() {
    }

    /** The body gets the connection as a Database2 and its result is returned. */
    public static Object runQuery(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 body) {
        return DBUtil.performBlocking(database, readOnly, inTransaction,
                connection -> body.invoke(new Database2(connection)));
    }
}
