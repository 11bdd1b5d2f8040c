package app.launcher;

import java.util.List;

/** Searches the items that can be added. */
public interface ItemSearch {
    /**
     * Returns the items whose label the given filter matches.
     */
    List<LabeledItem> filter(ItemFilter filter);
}
