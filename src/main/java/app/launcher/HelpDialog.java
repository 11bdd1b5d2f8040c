package app.launcher;

import android.app.Activity;

/** A help dialog shown over an activity; its links open on top of that activity. */
public abstract class HelpDialog {
    public final Activity activity;

    protected HelpDialog(Activity activity) {
        // The activity is held for the dialog's whole life and never replaced.
        this.activity = activity;
    }
}
