package app.launcher;

import android.app.Activity;

/** The help-options dialog of an activity, as its button actions see it. */
public class HelpDialogHolder extends HelpDialog {
    public HelpDialogHolder(Activity activity) {
        // Adds no state or behaviour of its own to HelpDialog.
        super(activity);
    }
}
