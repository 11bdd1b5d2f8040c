package app.launcher;

public final class SuspendWrapperContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public final SuspendState2 owner;

   public SuspendWrapperContinuation(SuspendState2 owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      result = this.owner.execute(null, null, null, this);
      // A suspension marker passes through unchanged; any other value is wrapped in a
      // SuspendResult.
      return (Object)(result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new SuspendResult(result));
   }
}
