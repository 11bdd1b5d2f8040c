package app.launcher;

/** Hands the deep-search factory to the lambda that builds the engine list. */
public final class FactoryHolder {
    public final DeepSearchFactory factory;

    public FactoryHolder(DeepSearchFactory factory) {
        // Holds the factory for the lambda; nothing here builds the engine list.
        this.factory = factory;
    }
}
