package app.launcher;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the names the merged lambdas call. */
public final class IterationGuard {
    private IterationGuard() {
    }

    public static List asList(Object[] values) {
        return ArraysKt.asList(values);
    }

    /** Fails an indexed loop whose index overflowed (Kotlin's throwIndexOverflow). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
