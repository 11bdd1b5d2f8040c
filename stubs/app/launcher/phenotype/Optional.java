/*
 * Stand-in for the optional value of Play services' Phenotype internals (a shaded Guava
 * Optional), which no registry serves: a value that is there (Present) or not (Absent).
 */
package app.launcher.phenotype;

public abstract class Optional {
    public abstract boolean isPresent();

    /** The value; only a present optional has one. */
    public abstract Object get();
}
