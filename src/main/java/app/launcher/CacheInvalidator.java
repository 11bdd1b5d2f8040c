package app.launcher;

/** Built by ProviderFactory 13 from its scope dependencies (a dependency-injection product). */
public class CacheInvalidator {
    /**
     * Held as the factory passes it; the constructor adds no checks.
     */
    public final Repository repository;

    public CacheInvalidator(Repository repository) {
        this.repository = repository;
    }
}
