package app.launcher;

import dralalio.launcher.ui.HomeActivity;

/** Helpers of the home screen that need its activity; made once, when first used. */
public final class HomeActivityHelper {
    public final HomeActivity activity;

    public HomeActivityHelper(HomeActivity activity) {
        // Keeps a reference to the activity for as long as the helper lives.
        this.activity = activity;
    }
}
