package app.launcher;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.widget.TextView;

/**
 * The haptic-feedback service the dependency-injection container hands out (dialogs keep it as
 * their controller, CoinFlipCoroutine and the dialogs' tick listeners play through it).
 */
public class Crypto implements TimerCallback {
    /**
     * Kept for the container; each callback plays on the view it is given.
     */
    public final Context context;

    public Crypto(Context context) {
        this.context = context;
    }

    @Override
    public void onTick(TextView view) {
        // The haptic plays on view, so that view's haptic-feedback setting decides whether it is
        // felt.
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    @Override
    public void showView(TextView view, boolean found) {
        view.performHapticFeedback(found ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.REJECT);
    }
}
