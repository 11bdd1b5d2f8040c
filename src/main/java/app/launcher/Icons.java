package app.launcher;

/** Built by ProviderFactory 14 from its scope dependencies (a dependency-injection product). */
public class Icons {
    public final Repository repository;

    /**
     * The repository is kept as given in a final field and is never replaced.
     */
    public Icons(Repository repository) {
        this.repository = repository;
    }
}
