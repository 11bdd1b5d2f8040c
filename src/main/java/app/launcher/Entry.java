package app.launcher;

/** A Binding's definition registered as a Koin factory: a new instance on each lookup. */
public final class Entry extends Binding {
    public Entry(Binding binding) {
        // Keeps the binding's spec but always registers it as FACTORY, whatever kind it had.
        super(binding.spec, FACTORY);
    }
}
