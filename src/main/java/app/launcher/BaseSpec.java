package app.launcher;

/**
 * A switchable spec: its owner, the listener told of it, and whether it is enabled.
 */
public abstract class BaseSpec {
    public final Owner owner;
    public final Listener listener;

    public BaseSpec(Owner owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Subclasses decide; owner and listener stay fixed for the spec's life.
     */
    public abstract boolean isEnabled();
}
