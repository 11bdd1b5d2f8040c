package app.launcher;

import android.view.View;

/** A touch on a list view. */
public class TouchEvent {
    public final View view;

    /**
     * The touched list view, stored without a null check.
     */
    public TouchEvent(View view) {
        this.view = view;
    }
}
