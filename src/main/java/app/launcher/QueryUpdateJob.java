package app.launcher;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Searches the page's repository for one query, then shows the results. */
public final class QueryUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchController host;
    public final String query;
    public final int flags;

    public QueryUpdateJob(SearchController host, String query, Continuation completion, int flags) {
        super(2, completion);
        this.host = host;
        this.query = query;
        this.flags = flags;
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new QueryUpdateJob(host, query, (Continuation) completion, flags);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((QueryUpdateJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List items = host.repository.search(host.context, query);
        host.items = items;
        host.refreshQueryDisplay();
        return items;
    }
}
