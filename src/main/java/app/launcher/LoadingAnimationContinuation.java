/*
 * Holds the suspended state of LoadingAnimationView.animate, storing the resumed result and
 * calling animate again with itself so it can continue.
 */
package app.launcher;

import dralalio.launcher.ui.LoadingAnimationView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadingAnimationContinuation extends ContinuationImpl {
    public final LoadingAnimationView animationView;
    public Object result;
    public int state;

    public LoadingAnimationContinuation(LoadingAnimationView animationView, Continuation completion) {
        super(completion);
        this.animationView = animationView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps the low bits, giving animate a flag it can read on
        // re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.animationView.animate(this);
    }
}
