/*
 * Stand-in for Play services' Phenotype optional holding a value (a shaded Guava Present), which
 * no registry serves.
 */
package app.launcher.phenotype;

public final class Present extends Optional {
    private final Object reference;

    public Present(Object reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return reference;
    }
}
