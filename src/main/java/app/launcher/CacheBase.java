package app.launcher;

import android.view.View;

/** A view that DeferredTask (8) fades out. */
public class CacheBase {
    /**
     * Left null until assigned; nothing here sets or checks it.
     */
    public View view;
}
