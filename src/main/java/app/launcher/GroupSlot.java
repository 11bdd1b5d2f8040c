/*
 * Builds the object for one of ten definitions, chosen by the index fixed at construction, each
 * time it is invoked with a container.
 */
package app.launcher;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;

/**
 * The definitions 0-9 of a second group in ShortcutDatabaseFunction's module; like Slot's, each
 * builds the type it is registered under.
 */
public final class GroupSlot implements Function2<Object, Object, Object> {
    public final int index;

    public GroupSlot(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object container, Object creationContext) {
        // Indexes 0 to 2 give Provider40 to Provider42 and 3 to 7 give Provider4 to Provider8,
        // each new and made without the container; any index above 8 or below 0 falls to
        // Provider9, so index 12 yields a Provider9.
        switch (index) {
            case 0: return new ShortcutDatabaseFunction.Provider40();
            case 1: return new ShortcutDatabaseFunction.Provider41();
            case 2: return new ShortcutDatabaseFunction.Provider42();
            case 3: return new ShortcutDatabaseFunction.Provider4();
            case 4: return new ShortcutDatabaseFunction.Provider5();
            case 5: return new ShortcutDatabaseFunction.Provider6();
            case 6: return new ShortcutDatabaseFunction.Provider7();
            case 7: return new ShortcutDatabaseFunction.Provider8();
            // This case alone reads the container: it looks up WallpaperAccess through Slot.get
            // and pairs it with a new Point.
            case 8: return new WallpaperTapRequest((WallpaperAccess) Slot.get(container, WallpaperAccess.class), new Point());
            default: return new ShortcutDatabaseFunction.Provider9();
        }
    }
}
