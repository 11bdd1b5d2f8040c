package app.launcher;

/** A queued item that stays: no new item replaces it. */
public class FixedItem extends PriorityItem {
    public FixedItem(int priority) {
        // Only the priority is passed on; staying in place comes from this type.
        super(priority);
    }
}
