package app.launcher;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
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

    /** Starts block in scope on context and returns its deferred result (the defaults mask is unused). */
    public static Deferred start(int defaults, CoroutineContext context, CoroutineScope scope, Function2 block) {
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Runs block on context, blocking the calling thread until it finishes, and returns its result. */
    public static Object runToCompletion(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the drawable's animation, if it has one. */
    public static Unit start(Drawable drawable) {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        return Unit.INSTANCE;
    }
}
