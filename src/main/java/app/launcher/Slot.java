/*
 * Builds one definition's instance per call: invoke switches on index and returns a newly
 * constructed object. Cases that need dependencies pull them from the container through get, which
 * resolves by Kotlin class with no qualifier or parameters. The creation context argument is never
 * read. There is no throwing fallback: any index other than 0 to 28 gets Provider2.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The definitions 0-29 of ShortcutDatabaseFunction's module (Koin's (Scope, ParametersHolder) -> T,
 * called with a Container and a CreationContext). Each builds an instance of the type it is registered under, with its dependencies from the container.
 */
public final class Slot implements Function2<Object, Object, Object> {
    /**
     * Chosen at construction; 29 and every unlisted value, negatives included, fall to the default
     * case.
     */
    public final int index;

    public Slot(int index) {
        this.index = index;
    }

    /**
     * Casts container to Container on each call, so any other argument throws ClassCastException;
     * the result is untyped, and the caller casts it.
     */
    static Object get(Object container, Class<?> type) {
        return ((Container) container).get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public Object invoke(Object container, Object creationContext) {
        switch (index) {
            case 0: return new ShortcutDatabaseFunction.Provider3();
            case 1: return new PermissionStateImpl((Context) get(container, Context.class));
            case 2: return new ShortcutDatabaseFunction.Provider13();
            // Resolves seven dependencies in argument order; the DotsNotifier and ServiceHolder
            // results are passed uncast, and the rest are cast to their constructor parameter
            // types.
            case 3: return new WeatherViewModel((Context) get(container, Context.class),
                    (SharedPreferences) get(container, SharedPreferences.class), get(container, DotsNotifier.class),
                    get(container, ServiceHolder.class), (LocationSource) get(container, LocationSource.class),
                    (ErrorReporter) get(container, ErrorReporter.class), (LocationCacheImpl) get(container, LocationCacheImpl.class));
            case 4: return new IconLoader((Context) get(container, Context.class));
            case 5: return new ShortcutDatabaseFunction.Provider24();
            case 6: return new ShortcutDatabaseFunction.Provider26();
            case 7: return new ShortcutDatabaseFunction.Provider27();
            case 8: return new ShortcutDatabaseFunction.Provider10();
            case 9: return new ShortcutDatabaseFunction.Provider11();
            case 10: return new Layout();
            case 11: return new ShortcutDatabaseFunction.Provider12();
            case 12: return new ShortcutDatabaseFunction.Provider14();
            case 13: return new ShortcutDatabaseFunction.Provider16();
            case 14: return new ShortcutDatabaseFunction.Provider18();
            case 15: return new ShortcutDatabaseFunction.Provider19();
            case 16: return new ShortcutDatabaseFunction.Provider20();
            case 17: return new AppHolder();
            case 18: return new ShortcutDatabaseFunction.Provider1();
            case 19: return new ShortcutDatabaseFunction.Provider22();
            case 20: return new ShortcutDatabaseFunction.Provider23();
            case 21: return new Intents();
            case 22: return new ShortcutDatabaseFunction.Provider28();
            case 23: return new ShortcutDatabaseFunction.Provider29();
            case 24: return new ShortcutDatabaseFunction.Provider31();
            case 25: return new ShortcutDatabaseFunction.Provider35();
            case 26: return new ShortcutDatabaseFunction.Provider36();
            case 27: return new ShortcutDatabaseFunction.Provider37();
            case 28: return new ShortcutDatabaseFunction.Provider38();
            // Index 29 lands here, and so would 30 or -1, returning Provider2 instead of failing.
            default: return new ShortcutDatabaseFunction.Provider2();
        }
    }
}
