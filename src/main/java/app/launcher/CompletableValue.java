/*
 * Wraps one value with pending and completed flags and a FlagSet builder for listeners. Equality
 * and hash come from the wrapped value alone.
 */
package app.launcher;

import androidx.media3.common.FlagSet;

public final class CompletableValue {
    public final Object value;
    public boolean pending;
    public boolean completed;
    public FlagSet.Builder listeners;

    public CompletableValue(Object obj) {
        this.value = obj;
        this.listeners = new FlagSet.Builder();
    }

    @Override
    public boolean
    equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || this.getClass() != obj.getClass()) return false;
        // Flags and listeners are ignored, so differing flag states still compare equal.
        return this.value.equals(((CompletableValue)obj).value);
    }

    @Override
    public int
    hashCode() {
        return this.value.hashCode();
    }
}
