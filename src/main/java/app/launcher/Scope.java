package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

/** Koin's Scope as ProviderFactory's definitions see it: get looks a type up (Container is the one handed in). */
public abstract class Scope {
    public abstract Object get(KClass<?> type, Qualifier qualifier, Function0 parameters);
}
