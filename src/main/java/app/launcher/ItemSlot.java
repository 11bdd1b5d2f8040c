package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The definitions 24-29 of a third group in ShortcutDatabaseFunction's module; like Slot's, each
 * builds the type it is registered under.
 */
public final class ItemSlot implements Function2<Object, Object, Object> {
    public final int index;

    public ItemSlot(int index) {
        this.index = index;
    }

    /**
     * container and creationContext are not read; each call builds a new instance.
     */
    @Override
    public Object invoke(Object container, Object creationContext) {
        // Indices 24 to 28 pick a provider; any other index, 29 included, builds an ErrorReporter.
        switch (index) {
            case 24: return new ShortcutDatabaseFunction.Provider30();
            case 25: return new ShortcutDatabaseFunction.Provider32();
            case 26: return new ShortcutDatabaseFunction.Provider33();
            case 27: return new ShortcutDatabaseFunction.Provider34();
            case 28: return new ShortcutDatabaseFunction.Provider39();
            default: return new ErrorReporter();
        }
    }
}
