package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy dependency of {@code owner}. The first commit names only kind 26 (the
 * crop updater's) and nothing reads that lazy's value, so its target is not known: it yields null.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
