package app.launcher;

import android.content.Intent;

/** An intent and the callback answered with no result (DeferredTask 20). */
public class BigShadowConfiguration {
    /**
     * Both fields are public, mutable and null until set.
     */
    public Intent intent;
    public Callback callback;

    public interface Callback {
        void onResult(Object result);
    }
}
