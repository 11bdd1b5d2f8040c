package app.launcher;

import android.view.ViewGroup;

/** The parent whose floating child DeferredTask (19) closes. */
public class BitmapCropAlgorithm {
    /**
     * Public and mutable; null until something assigns it.
     */
    public ViewGroup parent;
}
