/*
 * Continuation frame for Owner.resume. When resumed, it stores the incoming result, sets the sign
 * bit of remaining and calls resume with a null first argument and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingTask extends ContinuationImpl {
 public final Owner owner;

   public Object result;

   public Object callback;

  public int remaining;

   public DelegatingTask(Owner owner, Continuation doneContinuation) {
    super(doneContinuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object astuff) {
    result = astuff;
    // sign bit marks the state machine as resumed
    remaining |= 1 << 31;
    return owner.resume(null, this);
  }
}
