package app.launcher;

public final class DelegatingTask extends Continuation {
 public final Owner owner;

   public Object result;

   public Callback callback;

  public int remaining;

   public DelegatingTask(Owner owner, Continuation2 doneContinuation) {
    super(doneContinuation);
    this.owner = owner;
  }

  @Override
  public final Object apply(Object astuff) {
    result = astuff;
    // sign bit marks the state machine as resumed
    remaining |= 1 << 31;
    return owner.resume(null, this);
  }
}
