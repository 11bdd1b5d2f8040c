package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hands toolbar events to the toolbar's listeners, in the order they were added. */
public final class ToolbarNotifications {
    /**
     * Copy-on-write lets a listener add or remove listeners during show; the loop sees the list as
     * it was when it began.
     */
    public final CopyOnWriteArrayList<Consumer<ToolbarEvent>> listeners = new CopyOnWriteArrayList<>();
    public ToolbarEvent lastEvent;

    public void show(ToolbarEvent event) {
        // Set before delivery, so listeners already read this event.
        lastEvent = event;
        for (Consumer<ToolbarEvent> listener : listeners) {
            listener.accept(event);
        }
    }
}
