package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** The old states of a context's thread-context elements, filled in order while they are installed. */
public final class ArrayState {
    public final CoroutineContext input;
    public final Object[] values;
    public final Collector[] collectors;
    /**
     * The next free slot, counting up from 0 to size.
     */
    public int index;

    public ArrayState(CoroutineContext input, int size) {
        this.input = input;
        // values and collectors are the same size and are filled at the same index.
        this.values = new Object[size];
        this.collectors = new Collector[size];
    }
}
