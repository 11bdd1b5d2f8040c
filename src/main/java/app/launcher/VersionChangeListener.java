package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Change listeners of preference values; the index picks the owner's body. */
public final class VersionChangeListener implements Function1<Object, Unit> {
    public final int index;
    public final Object owner;

    public VersionChangeListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object value) {
        // 17, the only body in the tree: the accepted terms code was written; keep the store's
        // version in step.
        TermsOfServiceStore store = (TermsOfServiceStore) owner;
        // The cast needs an Integer. fromCode gives null for an unknown code, and the store then
        // falls back to its default.
        TermsVersion version = TermsVersionCompanion.fromCode((Integer) value);
        store.acceptedVersion = version == null ? TermsOfServiceStore.defaultVersion : version;
        return Unit.INSTANCE;
    }
}
