package app.launcher;

import java.util.AbstractList;

/** A read-only list over the items of a vararg array (no copy); kind is the call site's tag. */
public final class VarargsWrapper extends AbstractList<Object> {
    public final int kind;
    public final Object[] items;

    public VarargsWrapper(int kind, Object[] items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object get(int index) {
        // A bad index throws ArrayIndexOutOfBoundsException, a subclass of
        // IndexOutOfBoundsException. Changes to the array show through.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
