package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Static helpers that start coroutines.
 */
public final class AnimationStarter {
    private AnimationStarter() {
    }

    /**
     * Starts block at once in a new scope on context and returns its deferred result; defaults
     * and the unused argument stand where the caller leaves them.
     */
    public static Deferred start(int defaults, Object unused, CoroutineContext context, Function2 block) {
        return BuildersKt.async(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
