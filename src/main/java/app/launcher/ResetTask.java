package app.launcher;

/** Runs a listener on the shared executor when no dispatcher is current (DeferredTask 0). */
public class ResetTask implements Runnable {
    public final int kind;
    public final Runnable target;

    public ResetTask(int kind, Runnable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.run();
    }
}
