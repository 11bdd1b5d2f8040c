package b;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Runs a query on a Room database from a blocking call. */
final class ImageLoader {
    private ImageLoader() {
    }

    static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 query) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, query);
    }
}
