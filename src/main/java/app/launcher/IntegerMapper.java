/*
 * Wraps a Kotlin one-argument function so callers can map a boxed Integer through it.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/** Maps an int to a value. */
public final class IntegerMapper {
    private final Function1<Integer, Object> mapping;

    public IntegerMapper(Function1<Integer, Object> mapping) {
        this.mapping = mapping;
    }

    /**
     * Passes value straight through, null included, and returns whatever the function returns.
     */
    public Object map(Integer value) {
        return mapping.invoke(value);
    }
}
