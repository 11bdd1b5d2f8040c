package app.launcher;

import androidx.lifecycle.Observer;

/** Forwards each change of a cache's data to the CacheObserver a TaggedWrapper of kind 0 holds. */
public final class ForwardingObserver implements Observer<Object> {
    public final int kind;
    public final TaggedWrapper owner;

    public ForwardingObserver(int kind, TaggedWrapper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The kind is not checked here; the owner's payload must be a CacheObserver or the cast
     * throws.
     */
    @Override
    public void onChanged(Object data) {
        ((CacheObserver) owner.payload).onChanged(data);
    }
}
