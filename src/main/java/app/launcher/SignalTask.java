/*
 * Continuation frame for SignalHandler.resume. When resumed, it saves the incoming value in
 * result, sets the sign bit of flags and calls resume with a null first argument and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalTask extends ContinuationImpl {

  public final SignalHandler handler;

  public Object result;

  public int flags;

  public SignalTask(SignalHandler handler, Continuation doneContinuation) {
    super(doneContinuation);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sign bit marks the state machine as resumed
    this.flags |= (1 << 31);
    return handler.resume(null, this);
  }
}
