package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * A Spec with the Koin InstanceFactory that makes its instances: one shared instance (SINGLE) or a
 * new one each time (FACTORY). The definition is called with a Container over the resolving scope
 * and a CreationContext over the parameters, the types the definitions cast them to.
 */
public class Binding {
    /**
     * Any mode other than SINGLE builds a factory, e.g. 0 or 2.
     */
    public static final int FACTORY = 0;
    public static final int SINGLE = 1;
    public final Spec spec;
    public final InstanceFactory<?> factory;

    public Binding(Spec spec, int mode) {
        this.spec = spec;
        // Wraps Koin's scope and parameters on each call, so definitions only see Container and
        // CreationContext.
        Function2<Scope, ParametersHolder, Object> definition = (scope, params) ->
                spec.definition.invoke(new Container(scope), new CreationContext(params));
        // Every binding is declared on the root scope, whatever scope later resolves it.
        BeanDefinition<Object> beanDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                spec.type, spec.qualifier, definition, mode == SINGLE ? Kind.Singleton : Kind.Factory, CollectionsKt.emptyList());
        // SINGLE keeps the first instance made; FACTORY calls the definition on every get.
        this.factory = mode == SINGLE ? new SingleInstanceFactory<>(beanDefinition) : new FactoryInstanceFactory<>(beanDefinition);
    }

    /** A definition not registered yet; MigrationHelper.bind or Entry registers it. */
    public Binding(KClass<?> type, Qualifier qualifier, Function2 definition, int kind) {
        this.spec = new Spec(type, qualifier, definition, kind);
        // In this form factory is null; only spec carries the definition.
        this.factory = null;
    }
}
