package app.launcher;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A list's current items, as a state flow its views observe. */
public final class ItemListHolder {
    public final MutableStateFlow<ItemListState> state;

    public ItemListHolder(List<ListItem> items) {
        // Starts with the given items; views then see each later state set on this flow.
        this.state = StateFlowKt.MutableStateFlow(new ItemListState(items));
    }
}
