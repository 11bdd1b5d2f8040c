package app.launcher;

import android.content.Context;

/** Hands the screen that found a Pro feature to the upsell lambdas. */
public final class ProFeatureHolder {
    public final Context owner;

    /**
     * Any Context works; ProCallback adds FLAG_ACTIVITY_NEW_TASK, so a non-activity owner can
     * start screens.
     */
    public ProFeatureHolder(Context owner) {
        this.owner = owner;
    }
}
