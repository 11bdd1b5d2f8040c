package app.launcher;

import androidx.work.Worker;

public final class WorkForegroundSupplier extends WorkSupplierBase implements ForegroundSupplier {
   public final int kind;
   public final Worker worker;

   public WorkForegroundSupplier(Worker worker, int kind) {
      super(0);
      this.kind = kind;
      this.worker = worker;
   }

   @Override
   public final Object getForegroundInfo2() {
      // Kind 0 always throws, so only a nonzero kind delegates to the worker; kind only selects
      // the branch.
      switch(this.kind) {
      case 0:
         // Forces a null check on the worker before throwing, so a null worker fails first with a
         // NullPointerException.
         this.worker.getClass();
         throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
      default:
         return this.worker.lBU9D7B3bpHAHRNKAPqbMjA5wi3V();
      }
   }
}
