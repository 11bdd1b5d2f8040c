package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument body (Kotlin's Function2), such as a Koin definition called with the container and
 * the parameters: implementers write it as create or as dispatch, and invoke runs it.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
    /**
     * create and dispatch default to each other. An implementer must override one of them, or
     * invoke throws UnsupportedOperationException.
     */
    default Object create(Object first, Object second) {
        return dispatch(first, second);
    }

    default Object dispatch(Object first, Object second) {
        throw new UnsupportedOperationException(getClass().getName() + " has no body");
    }

    @Override
    default Object invoke(Object first, Object second) {
        return create(first, second);
    }
}
