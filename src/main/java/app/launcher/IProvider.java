package app.launcher;

/** A provider of list items over a cache; its tasks run against that cache. */
public class IProvider {
    /**
     * Null until a cache is assigned after construction.
     */
    public Cache cache;
    /** The task last run (3 reloads the items), or -1. */
    public int lastTask = -1;
}
