package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small callbacks picked by kind: 6 opens a link (DialogBuilder's learn-more span).
 */
public final class FlingListener implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public FlingListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object arg) {
        if (kind == 6) {
            LinkOpener.open((Context) first, (String) second);
        }
        return Unit.INSTANCE;
    }
}
