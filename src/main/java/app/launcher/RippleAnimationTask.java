package app.launcher;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A launched coroutine that plays a ripple of size pixels across the view for duration ms. */
public final class RippleAnimationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final View view;
    private final float size;
    private final long duration;
    private int state;

    /** arity is the coroutine body's (2: scope and continuation). */
    public RippleAnimationTask(View view, float size, long duration, int arity, Continuation<Object> completion) {
        super(arity, completion);
        this.view = view;
        this.size = size;
        this.duration = duration;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return new RippleAnimationTask(view, size, duration, 2, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RippleAnimationTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (state == 0) {
            state = 1;
            Object ripple = CoinFlipSupportKt.ripple(view, size, duration, this);
            if (ripple == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return ripple;
            }
        }
        return Unit.INSTANCE;
    }
}
