package app.launcher;

/** Gives the service registered for a class in a ServiceRegistry. */
public interface ServiceProvider {
    /**
     * Returns Object, so the caller casts it to the registered class.
     */
    Object get();
}
