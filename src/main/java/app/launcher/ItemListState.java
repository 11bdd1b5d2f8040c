package app.launcher;

import java.util.List;

/** The items a list shows now. */
public final class ItemListState {
    public final List<ListItem> items;

    public ItemListState(List<ListItem> items) {
        // Keeps the caller's list as given; no copy is made here.
        this.items = items;
    }
}
