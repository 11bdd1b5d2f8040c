package app.launcher;

/** Counts pending reachability checks; DeferredTask (1) counts one down. */
public class ReachabilityMonitor {
    public int reachable;
}
