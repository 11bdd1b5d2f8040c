/*
 * Continuation for NiagaraRepository.load: when resumed it saves the result, flags its state and
 * calls load again with false and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final dralalio.launcher.niagarald.NiagaraRepository client;
    public boolean isSuspended;
    public int stateFlags;
    public Object result;


    public ResultContinuation(dralalio.launcher.niagarald.NiagaraRepository client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateFlags is set before load is called again, marking a resumption
        // rather than a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.client.load(false, this);
    }
}
