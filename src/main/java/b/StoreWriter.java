package b;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes updates into a user data store; a failure goes to the given handler. */
public final class StoreWriter {
    private StoreWriter() {
    }

    public static void write(UserDataStore store, UserDataUpdate update, Function1<Throwable, Unit> onFailure) {
        try {
            store.write(update);
        } catch (IOException e) {
            // Only IOException reaches the handler. Other exceptions propagate to the caller.
            onFailure.invoke(e);
        }
    }
}
