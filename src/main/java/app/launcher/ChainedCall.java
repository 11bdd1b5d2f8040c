/*
 * Continuation for a suspending Dispatcher2 call: on resume it keeps the result in value, sets the
 * top bit of flags and re-enters owner.dispatch with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedCall extends ContinuationImpl {

    public final Dispatcher2 owner;
    public Object value;
    public int flags;

    public ChainedCall(Dispatcher2 owner, Continuation prev) {
        super(prev);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit is set before re-entry, so dispatch receives this continuation already
        // marked as resumed, with the result already stored in value.
        flags |= 0x80000000;
        return owner.dispatch((Object) null, this);
    }
}
