/*
 * Resumption state for HelpOptionsRouter.handle: it records the result it is resumed with and
 * calls handle again, passing itself and null for every other argument.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HelpOptionsRouterContinuation extends ContinuationImpl {

    public Object result;

    public ByteBuffer2 tempA;

    public int suspendFlags;

    public ByteBuffer2 tempB;

    public ByteBuffer2 tempC;

    public Object receiver;

    public HelpViewHost activity;

    public ByteBuffer2 tempE;

    public HelpOptionsState tempD;

    public final HelpOptionsRouter owner;

    public HelpOptionsRouterContinuation(HelpOptionsRouter owner, Continuation act) {
        super(act);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        result = var1;
        // Sets the sign bit of suspendFlags, making the value negative, before re-entering handle
        // with this continuation.
        suspendFlags |= Integer.MIN_VALUE; // 0x80000000
        return HelpOptionsRouter.handle(owner, null, null, null, null, this);
    }
}
