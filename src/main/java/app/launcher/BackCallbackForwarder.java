/*
 * Adapts Android's OnBackAnimationCallback to four Kotlin function values given at construction.
 * Start and progress events are wrapped in BackEventCompat before being passed on, while invoke
 * and cancel call their no-argument functions. The class keeps no state beyond these four
 * references, so calls reach the functions in whatever order the platform sends them.
 */
package app.launcher;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackCallbackForwarder implements OnBackAnimationCallback {
    public final Function1<BackEventCompat, Unit> started;
    public final Function1<BackEventCompat, Unit> progressed;
    public final Function0<Unit> invoked;
    public final Function0<Unit> cancelled;

    public BackCallbackForwarder(Function1<BackEventCompat, Unit> started, Function1<BackEventCompat, Unit> progressed, Function0<Unit> invoked, Function0<Unit> cancelled) {

        this.started = started;
        this.progressed = progressed;
        this.invoked = invoked;
        this.cancelled = cancelled;
    }

    @Override
    public final void onBackCancelled() {
        cancelled.invoke();
    }

    @Override
    public final void onBackInvoked() {
        invoked.invoke();
    }

    @Override
    public final void onBackProgressed(BackEvent event) {
        // Each platform event gets a fresh BackEventCompat wrapper, so the function never sees the
        // raw BackEvent.
        progressed.invoke(new BackEventCompat(event));
    }

    @Override
    public final void onBackStarted(BackEvent event) {
        started.invoke(new BackEventCompat(event));
    }
}
