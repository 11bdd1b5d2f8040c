package app.launcher;

import android.view.View;

/** The views of a shown dialog that its lambdas animate. */
public final class DialogViews {
    /**
     * Final, so a dialog with new views needs a new DialogViews.
     */
    public final View negativeButton;

    public DialogViews(View negativeButton) {
        this.negativeButton = negativeButton;
    }
}
