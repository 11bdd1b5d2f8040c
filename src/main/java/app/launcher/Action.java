package app.launcher;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1), the type of the merged lambda classes. */
public interface Action extends Function1<Object, Object> {
}
