/*
 * Kotlin function reference to Iterable.iterator(): invoke casts its single argument to Iterable
 * and returns that iterable's iterator. The static block builds one instance with arity 1 and the
 * member's name and JVM signature.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IteratorReference extends FunctionReferenceImpl implements Function1 {
    public static final int INSTANCE_MARKER;

    static {
        INSTANCE_MARKER = 0;
        new IteratorReference(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
    }

    public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object iterableSource) {
        // Any argument that is not an Iterable fails here with ClassCastException.
        return ((Iterable) iterableSource).iterator();
    }
}
