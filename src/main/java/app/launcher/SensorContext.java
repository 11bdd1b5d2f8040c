package app.launcher;

import android.content.Context;

/** Hands a Context to the check for a hinge-angle sensor (foldable devices). */
public final class SensorContext extends ContextHolder {
    /**
     * Adds nothing to ContextHolder; its type marks the context's use.
     */
    public SensorContext(Context context) {
        super(context);
    }
}
