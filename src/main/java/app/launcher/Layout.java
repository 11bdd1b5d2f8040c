package app.launcher;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The launcher's layout service, a dependency-injection key. */
public class Layout {
    /**
     * The suspending render step whose saved locals ViewContinuation holds; it finishes at
     * once.
     */
    public Object render(Context context, Object loader, Object data, View target, Object pending, Object owner,
                         Object value, Exception error, Continuation<?> continuation) {
        // Returns Unit without suspending, so callers go on at once; the arguments are not read.
        return Unit.INSTANCE;
    }
}
