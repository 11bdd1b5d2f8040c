package app.launcher;

/** Sends a reload message to its holder when an item animation finishes (DeferredTask default). */
public class ItemAnimatorFinishListener {
    /**
     * The field is public and mutable, and it is null until a holder is assigned.
     */
    public Object dispatcherHolder;
}
