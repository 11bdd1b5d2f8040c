package app.launcher;

import dralalio.launcher.categorization.Categorizer;

/** Built by ServiceFactory 28 from its container dependencies (a dependency-injection product). */
public class Exporter {
    public final Categorizer categorizer;

    /**
     * The categorizer comes from the container and is kept as given.
     */
    public Exporter(Categorizer categorizer) {
        this.categorizer = categorizer;
    }
}
