package app.launcher;

/** A task of a serial Dispatcher queue. */
public interface QueuedTask extends Runnable {
}
