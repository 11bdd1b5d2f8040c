package app.launcher;

import android.content.Context;

/** A page under the home toolbar: its context and the toolbar's offset in pixels. */
public class ToolbarState {
    public final Context context;
    /**
     * Starts at 0 until someone sets it.
     */
    public int offset;

    public ToolbarState(Context context) {
        this.context = context;
    }
}
