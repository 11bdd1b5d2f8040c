package app.launcher;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's addAll under the name ServiceRegistry2 calls. */
public final class ServiceUtils {
    public static <T> boolean attachAll(Collection<? super T> target, T[] items) {
        return CollectionsKt.addAll(target, items);
    }
}
