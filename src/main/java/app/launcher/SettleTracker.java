package app.launcher;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Keeps a side sheet settling toward a state, one animation frame at a time (DeferredTask 12). */
public class SettleTracker {
    public SideSheetBehavior<?> behavior;
    public ViewDragHelper dragHelper;
    public View sheet;
    public int targetState;
    public boolean settlePosted;

    public void settleTo(int state) {
        targetState = state;
        // Only one frame task is posted at a time; further calls before it runs only change
        // targetState. Without a sheet nothing is posted and settlePosted stays false, so a later
        // call can still post.
        if (!settlePosted && sheet != null) {
            sheet.postOnAnimation(new DeferredTask(12, this));
            settlePosted = true;
        }
    }
}
