package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A home-list row that can be dragged to reorder it. */
public class DragRequest extends RecyclerView.ViewHolder {
    /**
     * itemView must not be null; RecyclerView.ViewHolder throws for a null view.
     */
    public DragRequest(View itemView) {
        super(itemView);
    }
}
