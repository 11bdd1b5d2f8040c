package app.launcher;

import kotlin.jvm.internal.Reflection;

/**
 * The module ServiceRegistry2 includes second: BindingFunction's network definition, registered as a
 * single under the type it builds (the calculator is calculatorModule's; 23-28 are ShortcutDatabaseFunction
 * 27's KindSlot factories).
 */
public final class ExtraModule {
    private ExtraModule() {
    }

    public static ServiceNode create() {
        ServiceNode node = new ServiceNode();
        // Registered as a single, so one Network instance, built by BindingFunction 0, serves
        // every lookup.
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Network.class), null, new BindingFunction(0), 1), node);
        return node;
    }
}
