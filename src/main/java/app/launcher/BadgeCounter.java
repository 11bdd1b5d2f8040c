package app.launcher;

/** Built by ProviderFactory 28 from its scope dependencies (a dependency-injection product). */
public class BadgeCounter {
    public final Repository repository;
    public final Permissions permissions;

    /**
     * Both come from the scope ProviderFactory 28 resolves.
     */
    public BadgeCounter(Repository repository, Permissions permissions) {
        this.repository = repository;
        this.permissions = permissions;
    }
}
