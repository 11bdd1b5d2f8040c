package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine launched for a TaskHolder (kind 1): runs its block to the end. */
public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskHolder holder;
    public final int kind;
    private int label;

    public LaunchBlock(TaskHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchBlock(holder, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh copy, so one instance can be launched more than once.
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed back when the block resumes.
        ResultKt.throwOnFailure(result);
        // label marks the block as started: on resumption it is 1 and the call ends with Unit.
        if (label == 0) {
            label = 1;
            // Passing this as the continuation makes the block resume this method when it
            // completes.
            Object done = holder.block.invoke(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
