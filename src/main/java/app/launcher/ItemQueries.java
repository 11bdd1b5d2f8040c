package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Picks the items a list shows. */
public final class ItemQueries {
    private ItemQueries() {
    }

    /** The items whose label the filter matches (every item without a filter), in order. */
    public static List collect(List items, ItemFilter filter, String query, Object options) {
        // Always a new list, empty when nothing matches.
        List picked = new ArrayList();
        for (Object item : items) {
            // A null filter keeps every item; query and options do not change the result here.
            if (filter == null || filter.matches(ItemComparator.labelOf(item))) {
                picked.add(item);
            }
        }
        return picked;
    }
}
