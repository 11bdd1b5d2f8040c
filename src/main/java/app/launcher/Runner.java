package app.launcher;

import java.util.ArrayDeque;

/** Work the status panel put off until the user asks for it; run() runs what is pending, in order. */
public class Runner {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void run() {
        Runnable task;
        while ((task = pending.poll()) != null) {
            task.run();
        }
    }
}
