package app.launcher;

import kotlin.jvm.functions.Function2;

/** Continues after a permission answer: hands the filled request to the scope's continuation. */
public final class PermissionContinuation implements Function2<Object, Object, Object> {
    public final PermissionScope scope;
    public final int index;

    public PermissionContinuation(PermissionScope scope, Object completion, int index) {
        this.scope = scope;
        this.index = index;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Passes the scope's receiver to onResult and returns whatever onResult returns as this
        // call's result.
        return scope.onResult.invoke(scope.receiver);
    }
}
