package app.launcher;

/** A lookup service, a dependency-injection key; value is the cache its steps are scheduled on. */
public class Lookup {
    /**
     * Public and mutable, and null until a cache is assigned.
     */
    public Cache value;
}
