package dralalio.launcher.niagarald;

import java.io.File;

import b.IndexedFunction;
import b.NiagaraldUserData;
import b.StoreWriter;
import b.SuspendLambdaImpl;
import b.UserDataBuilder;
import b.UserDataFormat;
import b.UserDataPayload;
import b.UserDataStore;
import b.UserDataUpdate;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The launcher's user data: saved into its store, imported from and exported to text. Each call
 * suspends while the work runs on the IO dispatcher.
 */
public final class NiagaraldRepository {
    public final UserDataStore store;

    /**
     * The store is fixed at construction and shared by every call; applyUserData writes to it too.
     */
    public NiagaraldRepository(UserDataStore store) {
        this.store = store;
    }

    /** Takes imported user data into the store. */
    public static void applyUserData(NiagaraldRepository repository, NiagaraldUserData data) {
        // Runs on the caller's thread: unlike the methods below, it does not switch to the IO
        // dispatcher.
        UserDataBuilder builder = new UserDataBuilder();
        builder.payload = new UserDataPayload(data.json.values);
        builder.prepare();
        StoreWriter.write(repository.store, new UserDataUpdate(builder), new IndexedFunction(18));
    }

    /** Writes values into the store. */
    public Object update(UserDataPayload values, Continuation continuation) {
        // withContext suspends the caller until the IO work completes; the result, or the
        // exception it threw, comes back here.
        return BuildersKt.withContext(Dispatchers.getIO(), new SuspendLambdaImpl(store, values, null, 4), continuation);
    }

    /** Writes an update into the store. */
    public Object save(UserDataUpdate update, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SuspendLambdaImpl(this, update, null, 9), continuation);
    }

    /** Takes imported user data into the store. */
    public Object importUserData(NiagaraldUserData data, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SuspendLambdaImpl(this, data, null, 10), continuation);
    }

    /** The user data that text holds. */
    public Object parse(String text, UserDataFormat format, Continuation continuation) {
        // Parsing runs on IO too, so large text is never parsed on the caller's thread.
        return BuildersKt.withContext(Dispatchers.getIO(), new SuspendLambdaImpl(text, format, null, 11), continuation);
    }

    /** Writes the user data's text to file; true when it was written whole. */
    public Object export(File file, NiagaraldUserData data, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SuspendLambdaImpl(file, data, null, 12), continuation);
    }
}
