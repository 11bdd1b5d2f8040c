package app.launcher;

import kotlin.jvm.functions.Function2;

/** A Koin definition (Kotlin's Function2): create builds the instance from the scope and the parameters. */
public interface InstanceDefinition extends Function2<Object, Object, Object> {
    Object create(Object scope, Object parameters);

    @Override
    default Object invoke(Object scope, Object parameters) {
        // invoke forwards both arguments to create unchanged.
        return create(scope, parameters);
    }
}
