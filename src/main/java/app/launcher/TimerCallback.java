package app.launcher;

import android.widget.TextView;

/** Haptic feedback the dialogs play through their controller while their content changes. */
public interface TimerCallback {
    /** One tick of a running count. */
    void onTick(TextView view);

    /** A result shown in the view: a confirming feel when found, a rejecting one otherwise. */
    void showView(TextView view, boolean found);
}
