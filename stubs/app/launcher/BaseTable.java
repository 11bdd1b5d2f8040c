package app.launcher;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the crash reporter's custom-keys map (no served package has it): the keys, marked
 * while not yet written, and the pending write task (DeferredTask 16).
 */
public class BaseTable {
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
    public final AtomicMarkableReference<EntryMap> pendingMap = new AtomicMarkableReference<>(new EntryMap(), false);
    public final DeferredWorkManager owner;
    public final boolean mode;

    public BaseTable(DeferredWorkManager owner, boolean mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
