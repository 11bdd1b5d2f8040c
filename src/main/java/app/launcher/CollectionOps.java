package app.launcher;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names the merged lambdas call. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static Object first(List<?> values) {
        return CollectionsKt.first(values);
    }

    public static boolean addAll(Collection values, Iterable more) {
        return CollectionsKt.addAll(values, more);
    }
}
