/*
 * Resumes a suspended Categorizer.categorize call: it stores the delivered result, flags the state
 * as a resumption and calls categorize again with itself as the continuation.
 */
package app.launcher;

import dralalio.launcher.categorization.Categorizer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
   public int state;
      public Object result;
         public Object target;
      public final Categorizer owner;
      public String tag;

   public ResultContinuation2(Categorizer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this call as a resumption
      this.state |= Integer.MIN_VALUE;
      // The return value, whether a final result or a suspension marker, goes back unchanged to
      // the coroutine machinery.
      result = this.owner.categorize(null, this);
      return result;
   }
}
