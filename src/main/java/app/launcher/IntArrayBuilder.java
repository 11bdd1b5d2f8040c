package app.launcher;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {

	public int[] elements;
    public int length;

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows to the larger of double the current capacity and i; for example, capacity 4 with
        // i=5 gives 8, and with i=20 gives 20.
        if (elements.length < i) {
            int twiceTheSize = elements.length * 2;
            this.elements = Arrays.copyOf(elements, i < twiceTheSize ? twiceTheSize : i);
        }
    }

    @Override
    public final Object build() {
        int[] copy = Arrays.copyOf(elements, length);

        return new IntArray(copy);
    }
}
