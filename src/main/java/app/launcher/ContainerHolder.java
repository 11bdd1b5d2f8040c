package app.launcher;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home list's drag-and-swipe helper (an ItemTouchHelper) with the callback and list it works
 * on at hand, so a long-press elsewhere can start a drag.
 */
public final class ContainerHolder extends ItemTouchHelper {
    public final TouchCallback callback;
    public RecyclerView recyclerView;
    public VelocityTracker velocityTracker;
    public float dx;
    public float dy;

    public ContainerHolder(TouchCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // Kept after super so the list is at hand elsewhere; null until attached.
        this.recyclerView = recyclerView;
    }

    /** Starts the drag (actionState 2) or swipe (1) of the holder. */
    public void select(RecyclerView.ViewHolder holder, int actionState) {
        // ACTION_STATE_DRAG is 2 and ACTION_STATE_SWIPE is 1; any other state does nothing.
        if (actionState == ACTION_STATE_DRAG) {
            startDrag(holder);
        } else if (actionState == ACTION_STATE_SWIPE) {
            startSwipe(holder);
        }
    }

    /** The callback type of this helper (ItemTouchHelper.Callback). */
    public abstract static class TouchCallback extends ItemTouchHelper.Callback {
    }
}
