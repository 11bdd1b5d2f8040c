/*
 * Resumes the owner's execute state machine when the coroutine continues, keeping the resume value
 * in result.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendWrapperContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SuspendState2 owner;

   public SuspendWrapperContinuation(SuspendState2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      result = this.owner.execute(null, null, null, this);
      // COROUTINE_SUSPENDED passes through unwrapped so the caller sees the coroutine is still
      // suspended; any other value is wrapped in SuspendResult.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new SuspendResult(result);
   }
}
