/*
 * Continuation frame for Executor.execute. When resumed, it stores the incoming result in input,
 * sets the sign bit of flags and calls execute again with itself. That lets execute read the
 * index, count, deadline, items and array fields kept here.
 */
package app.launcher;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextTask extends ContinuationImpl {
 public final Executor delegate;

   public Object input;

   public SerializableInput loader;

  public int flags;

   public Context context;

  public int index, count;

  public long deadline;

  public List items;

  public Object[] buffer;
  public Object[] args;

   /**
    * ContinuationImpl keeps doneContinuation as the caller to resume when execute finally
    * completes.
    */
   public ContextTask(Executor perfectDelegate, Continuation doneContinuation) {
    super(doneContinuation);
    delegate = perfectDelegate;
  }

  @Override
  public final Object invokeSuspend(Object inputTentative) {
    this.input = inputTentative;
    // sign bit marks the state machine as resumed
    flags |= (1 << 31);
    return delegate.execute(this);
  }
}
