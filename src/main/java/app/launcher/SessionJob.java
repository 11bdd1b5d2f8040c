/*
 * A two-argument Kotlin suspend lambda: invoke builds a fresh copy bound to the given completion
 * and runs its body at once. The body copies the data source's selected apps into a new ArrayList
 * and completes the session's result with it. Because the list is a copy, later changes to the
 * selection do not reach the result.
 */
package app.launcher;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The end of a setup session (kind 1): the session's result becomes the apps it selected. */
public final class SessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetupSession session;
    public final int kind;

    public SessionJob(SetupSession session, Continuation completion, int kind) {
        super(2, completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionJob(session, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores its value argument, so the scope passed in is dropped and only the
        // completion carries over.
        return ((SessionJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Throws ClassCastException when the session's source is not a StepHost.DataSource.
        session.result.complete(new ArrayList<>(((StepHost.DataSource) session.source).context.selectedApps));
        return Unit.INSTANCE;
    }
}
