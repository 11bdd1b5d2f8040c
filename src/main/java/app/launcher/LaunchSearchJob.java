package app.launcher;

import android.content.ComponentName;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Opens the search page's top result, if there is one. */
public final class LaunchSearchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchController host;
    public final int flags;

    public LaunchSearchJob(SearchController host, Continuation completion, int flags) {
        super(2, completion);
        this.host = host;
        this.flags = flags;
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new LaunchSearchJob(host, (Continuation) completion, flags);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchSearchJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // No results: nothing opens, and false tells the caller so.
        if (host.items.isEmpty()) {
            return Boolean.FALSE;
        }
        // The top result must be a ComponentName or the cast throws; NEW_TASK lets a non-activity
        // context start it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent((ComponentName) host.items.get(0))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when the component can no longer be launched.
        host.context.startActivity(intent);
        return Boolean.TRUE;
    }
}
