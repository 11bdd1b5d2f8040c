package app.launcher;

/** A queued item ordered by its priority against the others. */
public class RankedItem extends PriorityItem {
    public RankedItem(int priority) {
        super(priority);
    }
}
