package app.launcher;

import android.view.ViewGroup;

/** A floating child view that closes itself from its parent. */
public interface InsetListener {
    /**
     * The parent is passed in so the view can remove itself from it.
     */
    void close(ViewGroup parent);
}
