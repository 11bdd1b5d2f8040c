package app.launcher;

import java.util.function.Supplier;

/** An item at a list position; the item's text is read when needed. */
public class ItemHolder {
    public final int position;
    public final Supplier<?> item;

    public ItemHolder(int position, Supplier<?> item) {
        this.position = position;
        // The supplier is kept, not called, so the item is made only when a reader calls get().
        this.item = item;
    }
}
