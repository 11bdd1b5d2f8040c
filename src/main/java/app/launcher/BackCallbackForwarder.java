package app.launcher;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * Routes each OnBackAnimationCallback event to its own handler; a null handler makes that callback
 * throw NullPointerException.
 */
public final class BackCallbackForwarder implements OnBackAnimationCallback {
    public final BackEventListener started;
    public final BackEventListener progressed;
    public final Action invoked;
    public final Action cancelled;

    public BackCallbackForwarder(BackEventListener started, BackEventListener progressed, Action invoked, Action cancelled) {

        this.started = started;
        this.progressed = progressed;
        this.invoked = invoked;
        this.cancelled = cancelled;
    }

    @Override
    public final void onBackCancelled() {
        cancelled.run();
    }

    @Override
    public final void onBackInvoked() {
        invoked.run();
    }

    @Override
    public final void onBackProgressed(BackEvent event) {
        // Every event gets a new wrapper.
        progressed.onEvent(new BackEventWrapper(event));
    }

    @Override
    public final void onBackStarted(BackEvent event) {
        started.onEvent(new BackEventWrapper(event));
    }
}
