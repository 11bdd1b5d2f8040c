package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's KClass of a Java class, the key Koin looks definitions up by. */
public final class TypeKeys {
    public static KClass<?> of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass<?> keyOf(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
