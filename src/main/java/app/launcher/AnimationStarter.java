package app.launcher;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Static helpers that run a coroutine to its end and start a drawable's animation. */
public final class AnimationStarter {
    private AnimationStarter() {
    }

    /** Runs block on context, blocking the calling thread until it finishes, and returns its result. */
    public static Object runToCompletion(CoroutineContext context, Function2 block) {
        try {
            // The calling thread blocks until the block finishes, so a long block stalls whichever
            // thread called it.
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // runBlocking can throw InterruptedException, which Java must declare, so it is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /** Starts the drawable's animation, if it has one. */
    public static Unit start(Drawable drawable) {
        // A drawable that is not animatable is left untouched, and the call does nothing.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        return Unit.INSTANCE;
    }
}
