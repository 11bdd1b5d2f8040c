/*
 * Keeps the suspended state of Layout.render across suspension points: on resumption it stores the
 * delivered value, flags the state and calls render again with null for all eight ordinary
 * arguments and itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;
import android.view.View;

public final class ViewContinuation extends ContinuationImpl {
   public int state;
      public Context data;
   public Object value;
      public Object loader;
      public Object view;
   public View targetView;
   public Object pending;
   public Object owner;
   public Exception context;
   public final Layout listener;

   public ViewContinuation(Layout listener, Continuation completion) {
      super(completion);
      this.listener = listener;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // sign bit marks this call as a resumption
      this.state |= Integer.MIN_VALUE;
      // Render's return value goes back unchanged to the caller.
      result = this.listener.render(null, null, null, null, null, null, null, null, this);
      return result;
   }
}
