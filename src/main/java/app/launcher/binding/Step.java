package app.launcher.binding;

import app.launcher.Lookup;

/** A step of a lookup, scheduled on the lookup's cache; index names the step. */
public final class Step {
    public final Lookup lookup;
    public final int index;

    public Step(Lookup lookup, int index) {
        this.lookup = lookup;
        this.index = index;
    }
}
