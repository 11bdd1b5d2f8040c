package app.launcher;

public final class InvokeContinuation extends ContinuationBase {
    public final SuspendInvoker invoker;
    public int label;
    public Object result;


    public InvokeContinuation(SuspendInvoker invoker, ContinuationBase completion) {
        this.invoker = invoker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resumed call so invoke picks up where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(this);
    }
}
