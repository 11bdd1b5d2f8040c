/*
 * Continuation that stores the value a suspended SuspendInvoker.invoke call is resumed with and
 * then calls invoke again, passing itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public final SuspendInvoker invoker;
    public int label;
    public Object result;


    public InvokeContinuation(SuspendInvoker invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before invoke runs again, to mark the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(this);
    }
}
