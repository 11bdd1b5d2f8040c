/*
 * Continuation for SuspendHandler.handle in Kotlin's state-machine form. It keeps the resume
 * result, the state label and the locals saved across a suspension.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class CropContinuation extends ContinuationImpl {
    public final SuspendHandler owner;
    public Object result;
    public int label;
    public FlipState coroutineScope;
    public Ref.IntRef flowState;
    public int suspendIndex;

    public CropContinuation(SuspendHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the continuation as resumed, so handle continues from its
        // saved label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
