package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality (Kotlin's ==). */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
