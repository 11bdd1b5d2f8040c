package app.launcher;

import app.launcher.tasks.Dispatcher;

/**
 * A reload listener queued for a holder (kind 10) or an item animator's finish (kind 28). The
 * bodies of its kinds stand in no file of the project, so running it does nothing more.
 */
public class ReloadListener implements Runnable {
    public final int kind;
    public final Object target;

    public ReloadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Queues this listener on the dispatcher, which runs its tasks one at a time. */
    public void dispatchOn(Dispatcher dispatcher) {
        dispatcher.enqueue(this::run);
    }

    @Override
    public void run() {
    }
}
