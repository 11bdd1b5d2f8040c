package app.launcher;

/** Koin's KoinDefinition: a registered binding with the module that holds it, ready for options. */
public class BindingTask {
    public final Registry registry;
    public final Binding binding;

    /**
     * Both references are fixed; the task never changes which binding it wraps.
     */
    public BindingTask(Registry registry, Binding binding) {
        this.registry = registry;
        this.binding = binding;
    }
}
