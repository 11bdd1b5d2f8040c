package app.launcher.wrapper;

import app.launcher.CacheKey;

/** An entry of a path-keyed cache, made for its key; its value is set when loaded. */
public final class CacheEntry {
    public final CacheKey key;
    public Object value;

    public CacheEntry(CacheKey key) {
        this.key = key;
    }
}
