package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Room's blocking DAO runner (androidx.room.util.DBUtil) under the name the files use. */
public final class DbUtil {
    private DbUtil() {
    }

    public static <R> R performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction,
            Function1<? super SQLiteConnection, ? extends R> block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }
}
