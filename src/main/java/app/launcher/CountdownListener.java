/*
 * Drives a TextView from a ValueAnimator. Each frame fades the view in by the animated fraction
 * and shows the elapsed share of totalMillis as hours and minutes. Whenever the fraction reaches
 * the shared threshold, it calls the host's controller as a TimerCallback and raises the
 * threshold.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Locale;

public final class CountdownListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView timeView;
    public final FadeState state;
    public final DialogBuilder host;
    public final Counter counter;
    public final long totalMillis;

    public CountdownListener(TextView timeView, FadeState state, DialogBuilder host,
                      Counter counter, long totalMillis) {
        this.timeView = timeView;
        this.state = state;
        this.host = host;
        this.counter = counter;
        this.totalMillis = totalMillis;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        timeView.setAlpha(fraction);
        if (fraction >= state.threshold) {
            // The cast throws if the host's controller is not a TimerCallback.
            TimerCallback callback = (TimerCallback) host.controller;
            callback.onTick(timeView);
            counter.count++;
            // The threshold becomes count times 0.02. For example, once count reaches 10, the next
            // tick waits until the fraction is 0.2. At most one tick fires per frame.
            state.threshold = (float) counter.count * 0.02F;
        }
        // Example: totalMillis 7,200,000 at fraction 0.5 gives 3,600,000 ms, so hours is 1 and
        // minutes is 0, shown as "1:00". Minutes wrap at 60, while hours do not.
        long millis = (long) (totalMillis * fraction);
        long minutes = (millis / (1000 * 60) % 60);
        long hours = (millis / (1000 * 60 * 60));
        String formatted = String.format(Locale.getDefault(), "%d:%02d",
                hours, minutes);
        timeView.setText(formatted);
    }
}
