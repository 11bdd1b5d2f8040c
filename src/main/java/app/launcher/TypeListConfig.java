package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Koin's BeanDefinition as bind options see it: the extra types the definition is also found by. */
public class TypeListConfig {
    /**
     * Empty by default, so no extra types unless bind options add them.
     */
    public List types = CollectionsKt.emptyList();
}
