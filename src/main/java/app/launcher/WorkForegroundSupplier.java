/*
 * A zero-argument function chosen by kind: kind 0 always throws, since expedited work needs
 * getForegroundInfo(), and any other kind runs the worker's doWork().
 */
package app.launcher;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkForegroundSupplier extends Lambda implements Function0 {
   public final int kind;
   public final Worker worker;

   public WorkForegroundSupplier(Worker worker, int kind) {
      super(0);
      this.kind = kind;
      this.worker = worker;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // A null worker fails here with NullPointerException before the message below.
         this.worker.getClass();
         throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
      default:
         return this.worker.doWork();
      }
   }
}
