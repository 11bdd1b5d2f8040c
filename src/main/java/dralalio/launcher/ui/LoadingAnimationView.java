package dralalio.launcher.ui;

import kotlin.coroutines.Continuation;

/**
 * A view that plays a loading animation; animate suspends until the animation has run.
 */
public interface LoadingAnimationView {
    /**
     * This is how Java sees a Kotlin suspend function. It returns the result, or
     * COROUTINE_SUSPENDED and later resumes through the continuation.
     */
    Object animate(Continuation continuation);
}
