package app.launcher;

public final class SignalTask extends Continuation {

  public final SignalHandler handler;

  public Object result;

  public int flags;

  public SignalTask(SignalHandler handler, Continuation doneContinuation) {
    super(doneContinuation);
    this.handler = handler;
  }

  @Override
  public final Object apply(Object result) {
    this.result = result;
    // sign bit marks the state machine as resumed
    this.flags |= (1 << 31);
    return handler.resume(null, this);
  }
}
