package app.launcher;

import android.view.View;

import java.util.List;

/** Shows the picked items in the host's list and lays its view out again. */
public final class ApplyItemsTask implements Runnable {
    public final List items;
    public final ItemListHost host;
    public final View view;
    public final int kind;

    public ApplyItemsTask(List items, ItemListHost host, View view, int kind) {
        this.items = items;
        this.host = host;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The list is set before the layout request, so that layout sees it. With a null view,
        // only the list changes. kind is not read.
        host.shown = items;
        if (view != null) {
            view.requestLayout();
        }
    }
}
