package app.launcher;

/** ServiceRegistry2's name for a KoinDefinition (see BindingTask). */
public final class Attachment extends BindingTask {
    /**
     * Hands both straight to BindingTask; this subclass keeps no state of its own.
     */
    public Attachment(Registry registry, Binding binding) {
        super(registry, binding);
    }
}
