package app.launcher;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

/** The Purchase table's DAO (Room-generated form); ActionLambda 13-15 are its bodies. */
public final class PurchaseDao {
    public final RoomDatabase database;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
    }

    /** Every stored purchase. */
    @SuppressWarnings("unchecked")
    public List<Purchase> getAll() {
        // Blocks the calling thread; a read-only connection, outside a transaction.
        return (List<Purchase>) DBUtil.performBlocking(database, true, false, new ActionLambda(13));
    }

    /** Every stored purchase, again each time the table changes. */
    @SuppressWarnings("unchecked")
    public Flow<List<Purchase>> observeAll() {
        // Re-emits whenever the Purchase table changes; false means each query runs outside a
        // transaction.
        return FlowUtil.createFlow(database, false, new String[] {"Purchase"}, new ActionLambda(14));
    }

    /** Forgets every stored purchase. */
    public void deleteAll() {
        // Writable and inside a transaction, so every row goes in one step.
        DBUtil.performBlocking(database, false, true, new ActionLambda(15));
    }
}
