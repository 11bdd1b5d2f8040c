package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Searches a list of items by label. */
public final class ItemSearchImpl implements ItemSearch {
    private final List<LabeledItem> items;

    public ItemSearchImpl(List<LabeledItem> items) {
        this.items = items;
    }

    @Override
    public List<LabeledItem> filter(ItemFilter filter) {
        // A new list each call, in the order of items, empty when nothing matches.
        List<LabeledItem> matches = new ArrayList<>();
        for (LabeledItem item : items) {
            // filter must not be null: unlike ItemQueries.collect, null does not mean match-all
            // here.
            if (filter.matches(item.label)) {
                matches.add(item);
            }
        }
        return matches;
    }
}
