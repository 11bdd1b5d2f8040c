package b;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda whose create() takes the completion first; Kotlin's create(value, completion),
 * which the coroutine builders call, hands over to it.
 */
public abstract class ContinuationImpl extends SuspendLambda {
    protected ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Subclasses implement only this completion-first form.
     */
    public abstract Continuation create(Continuation completion, Object receiver);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Swaps the arguments, so both entry points build the same continuation.
        return create(completion, value);
    }
}
