package app.launcher.binding;

import java.util.ArrayList;
import java.util.List;

import app.launcher.Cache;

/** A cache that keeps the lookup steps scheduled on it, in order. */
public class ServiceHolder implements Cache {
    public final List<Step> scheduled = new ArrayList<>();

    public void schedule(Step step) {
        // Duplicates are kept, in scheduling order; nothing here runs them.
        scheduled.add(step);
    }
}
