package app.launcher;

import java.util.Objects;

/** The key of a path-keyed cache entry; keys with the same path are equal. */
public final class CacheKey {
    public final String path;

    public CacheKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        // Only path counts, so equals and hashCode agree; two null-path keys are equal and hash to
        // 0.
        return other instanceof CacheKey && Objects.equals(((CacheKey) other).path, path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
