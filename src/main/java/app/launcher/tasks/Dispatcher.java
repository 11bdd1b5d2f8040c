package app.launcher.tasks;

import app.launcher.DeferredTask;
import app.launcher.QueuedTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A serial task queue: tasks run one at a time on {@link #EXECUTOR}, drained by DeferredTask (11). */
public class Dispatcher {
    /**
     * A cached pool reuses an idle thread or makes a new one, so a drain never waits for a free
     * thread.
     */
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();
    public final ArrayDeque<QueuedTask> queue = new ArrayDeque<>();
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition idle = lock.newCondition();
    public boolean running;

    /** Adds a task; the first task added to an idle queue starts the drain. */
    public void enqueue(QueuedTask task) {
        lock.lock();
        try {
            queue.add(task);
            // A drain is already under way and will take this task too.
            if (running) {
                return;
            }
            // Set under the lock, so only one enqueue call starts a drain.
            running = true;
        } finally {
            lock.unlock();
        }
        // Handed to the executor after the lock is released, so the lock is never held during that
        // call.
        EXECUTOR.execute(new DeferredTask(11, this));
    }

    /** Runs one task with this dispatcher as the current one of its thread. */
    public void runTask(QueuedTask task) {
        // Lets code inside the task find this dispatcher through DispatcherRegistry.current().
        DispatcherRegistry.CURRENT.set(this);
        try {
            task.run();
        } finally {
            // Cleared in finally, even when the task throws, because pool threads are reused for
            // other work.
            DispatcherRegistry.CURRENT.remove();
        }
    }
}
