package app.launcher;

/** Holds the worker whose pending work is flushed on demand. */
public class FlushHost {
    public final Worker worker;

    public FlushHost(Worker worker) {
        this.worker = worker;
    }

    /** Work that can be finished now. */
    public interface Worker {
        /**
         * Called on demand; what counts as pending is left to the worker.
         */
        void flush();
    }
}
