/*
 * Growable int array for kotlinx serialization: ensureCapacity enlarges the backing array, and
 * build returns a copy trimmed to the filled length.
 */
package app.launcher;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class IntArrayBuilder extends PrimitiveArrayBuilder<int[]> {

	public int[] elements;
    public int length;

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return length;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        if (elements.length < i) {
            int twiceTheSize = elements.length * 2;
            // With 4 slots, a request for 5 grows the array to 8 and a request for 20 grows it to
            // 20. An empty array doubles to 0, so the requested size is used.
            this.elements = Arrays.copyOf(elements, i < twiceTheSize ? twiceTheSize : i);
        }
    }

    @Override
    public final int[] build$kotlinx_serialization_core() {
        int[] copy = Arrays.copyOf(elements, length);

        return copy;
    }
}
