package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy dependency of {@code owner}. Only kind 26 (the crop updater's) is
 * used, and nothing reads that lazy's value: it yields null.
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
        // Every kind yields null, so the lazy's value is null once read.
        return null;
    }
}
