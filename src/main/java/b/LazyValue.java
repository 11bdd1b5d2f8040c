package b;

import kotlin.Lazy;

/** A value made on first use, over a Kotlin Lazy (such as an injected dependency). */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        // Both calls delegate, so first-use and threading behaviour are those of the wrapped Lazy.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
