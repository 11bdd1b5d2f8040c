package app.launcher;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the files use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only list of the elements. */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A copy of the collection as a list. */
    public static <T> List<T> toList(Collection<? extends T> collection) {
        return CollectionsKt.toList(collection);
    }

    /** The elements sorted by the comparator (stable), as a new list. */
    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** The size of a collection, else the default (for an iterable of unknown size). */
    public static int sizeOrDefault(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** Fails an indexed loop whose index overflowed. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
