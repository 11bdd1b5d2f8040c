package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up one dependency of a definition when it is first needed (Koin's `lazy { get() }`); the
 * slot names which. A slot whose type no definition has named yet fails when it is read.
 */
public final class IndexedProvider implements Function0<Object> {
    public final Container container;
    public final int slot;

    public IndexedProvider(Container container, int slot) {
        this.container = container;
        this.slot = slot;
    }

    @Override
    public Object invoke() {
        Class<?> type = typeOf(slot);
        // An unknown slot fails here with its number instead of reaching the container with no
        // type.
        if (type == null) {
            throw new IllegalStateException("No dependency type is known for slot " + slot);
        }
        // The type is resolved by class alone, with no qualifier and no parameters.
        return container.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The type each slot resolves, or null where it is not known. */
    static Class<?> typeOf(int slot) {
        // Every slot not listed returns null, which makes invoke throw.
        switch (slot) {
            default:
                return null;
        }
    }
}
