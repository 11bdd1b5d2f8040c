package app.launcher;

/** A queued item that is only waiting: any new item replaces it. */
public class IdleItem extends PriorityItem {
    /**
     * PriorityItem stores the priority, and this class adds no state of its own.
     */
    public IdleItem(int priority) {
        super(priority);
    }
}
