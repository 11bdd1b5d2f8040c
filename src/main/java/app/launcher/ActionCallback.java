package app.launcher;

/** Takes a piece of work to run. */
public interface ActionCallback {
    /**
     * The parameter is typed Object so any kind of work can be handed in.
     */
    void submit(Object runnable);
}
