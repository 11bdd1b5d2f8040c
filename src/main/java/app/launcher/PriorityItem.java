package app.launcher;

/** A queued item with a priority; higher runs first. */
public abstract class PriorityItem {
    /**
     * Fixed at construction; a different priority needs a new item.
     */
    public final int priority;

    protected PriorityItem(int priority) {
        this.priority = priority;
    }
}
