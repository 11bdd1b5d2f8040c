package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** An overlay list in its parent, torn down by DeferredTask (9). */
public class DampedSpring {
    /**
     * Every field starts null until the overlay is set up.
     */
    public RecyclerView recyclerView;
    public ViewGroup parent;
    public View child;
    public Object key;
}
