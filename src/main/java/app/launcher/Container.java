package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Koin's Scope as the definitions and click handlers see it: get and resolve look a type up. */
public final class Container extends app.launcher.Scope {
    public final Scope scope;

    public Container(Scope scope) {
        this.scope = scope;
    }

    @Override
    public Object get(KClass<?> type, Qualifier qualifier, Function0 parameters) {
        // get and resolve both go straight to Koin's Scope.get, which throws when no definition
        // matches.
        return scope.get(type, qualifier, parameters);
    }

    public Object resolve(KClass<?> type, Qualifier qualifier, Function0 parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
