package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Runs a setup screen's actions on the main thread. */
public final class UiActions {
    private UiActions() {
    }

    public static void run(StepHost owner, Runnable action) {
        // On the main thread the action runs before run returns; otherwise it is posted and runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
