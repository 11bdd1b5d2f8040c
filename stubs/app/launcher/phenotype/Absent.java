/*
 * Stand-in for Play services' Phenotype empty optional (a shaded Guava Absent), which no registry
 * serves.
 */
package app.launcher.phenotype;

public final class Absent extends Optional {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
