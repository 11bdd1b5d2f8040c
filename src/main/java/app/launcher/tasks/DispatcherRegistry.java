package app.launcher.tasks;

/** The dispatcher whose task is running on the calling thread, if any. */
public final class DispatcherRegistry {
    static final ThreadLocal<Dispatcher> CURRENT = new ThreadLocal<>();

    private DispatcherRegistry() {
    }

    public static Dispatcher current() {
        // Null when the calling thread is not running a dispatcher's task.
        return CURRENT.get();
    }
}
