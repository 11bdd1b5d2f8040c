package app.launcher;

import android.view.View;

/** What a bound view's click (bind) and long click (test, true when handled) do. */
public interface Binder {
    /**
     * Takes no view, so the click's target must already be known to the binder.
     */
    void bind();

    boolean test(View view);
}
