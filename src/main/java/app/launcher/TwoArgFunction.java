package app.launcher;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (Kotlin's Function2) under the name DefinitionDispatcher implements. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
