/*
 * Compares items by their label text, ignoring case; kind is stored but compare never reads it, so
 * every instance sorts the same way.
 */
package app.launcher;

import java.util.Comparator;

/** Orders list items; kind 1 orders them by label, ignoring case. */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    /**
     * A value that is not a LabeledItem falls back to String.valueOf, so a null item becomes
     * "null" and sorts among labels starting with n.
     */
    static CharSequence labelOf(Object item) {
        return item instanceof LabeledItem ? ((LabeledItem) item).label : String.valueOf(item);
    }

    @Override
    public int compare(Object first, Object second) {
        return String.valueOf(labelOf(first)).compareToIgnoreCase(String.valueOf(labelOf(second)));
    }
}
