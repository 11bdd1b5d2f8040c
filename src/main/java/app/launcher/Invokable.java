package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's Function1) under the name the merged classes implement;
 * raw, since each body takes and gives its own types.
 */
@SuppressWarnings("rawtypes")
public interface Invokable extends Function1 {
}
