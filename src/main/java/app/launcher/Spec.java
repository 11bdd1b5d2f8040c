package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

/**
 * A Koin definition before it is registered (Koin's BeanDefinition): the primary type, qualifier,
 * the definition lambda and its kind; options add secondary types to classes (or types).
 */
public class Spec extends TypeListConfig {
    public final KClass<?> type;
    public final Qualifier qualifier;
    public final Function2 definition;
    public final int kind;
    /**
     * Starts as an empty list, so secondaryTypes works before any option runs.
     */
    public List classes = CollectionsKt.emptyList();

    public Spec(KClass<?> type, Qualifier qualifier, Function2 definition, int kind) {
        this.type = type;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }

    /** The secondary types the options left, under either name. */
    public final List<KClass<?>> secondaryTypes() {
        // classes come before types. distinct keeps the first of repeats, e.g. [A,B] plus [B,C]
        // gives [A,B,C].
        return CollectionsKt.distinct(CollectionsKt.plus((java.util.Collection) classes, (Iterable) types));
    }
}
