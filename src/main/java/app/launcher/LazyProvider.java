package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy: the provider runs once, on first use, and its value is kept. */
public final class LazyProvider implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyProvider(Function0<?> provider) {
        this.lazy = LazyKt.lazy((Function0<Object>) provider);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
