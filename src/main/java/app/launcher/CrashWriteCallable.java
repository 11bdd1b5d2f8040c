/*
 * Formats one uncaught crash as a line of text and appends it to a CrashStore's shared record list
 * when called, so the write can be handed to an executor.
 */
package app.launcher;

import java.util.concurrent.Callable;

/** Writes one uncaught exception into a CrashStore: its time, thread and exception. */
public final class CrashWriteCallable implements Callable<Void> {
    public final CrashStore store;
    public final long timestamp;
    public final Throwable exception;
    public final Thread thread;
    public final SettingsProvider settings;

    public CrashWriteCallable(CrashStore store, long timestamp, Throwable exception, Thread thread, SettingsProvider settings) {
        this.store = store;
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // The line is timestamp, space, thread name, colon, then the exception's toString: 42,
        // main and an IllegalStateException give "42 main: java.lang.IllegalStateException".
        store.records.add(timestamp + " " + thread.getName() + ": " + exception);
        return null;
    }
}
