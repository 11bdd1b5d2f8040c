package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog link's click (after the link opens): counts it on the link check. */
public final class LinkCallback implements Function1<Object, Object> {
    public final int kind;
    public final LinkCheck check;

    public LinkCallback(int kind, LinkCheck check) {
        this.kind = kind;
        this.check = check;
    }

    @Override
    public Object invoke(Object view) {
        // Counts each click with a plain increment, without synchronization.
        check.opened++;
        return Unit.INSTANCE;
    }
}
