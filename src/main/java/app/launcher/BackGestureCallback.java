package app.launcher;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

/**
 * An OnBackPressedCallback that plays a predictive-back gesture: prepare when it starts, update
 * as it progresses, reset when it is cancelled and finish when back is committed.
 */
public abstract class BackGestureCallback extends OnBackPressedCallback {
    /**
     * enabled decides whether the dispatcher routes back events to this callback at all.
     */
    public BackGestureCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void prepare();

    public abstract void update(BackEventCompat event);

    public abstract void reset();

    public abstract void finish();

    @Override
    public void handleOnBackStarted(BackEventCompat event) {
        prepare();
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat event) {
        update(event);
    }

    @Override
    public void handleOnBackCancelled() {
        reset();
    }

    /**
     * A plain back press with no gesture also lands here, so finish may run without prepare.
     */
    @Override
    public void handleOnBackPressed() {
        finish();
    }
}
