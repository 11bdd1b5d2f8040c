package app.launcher;

/** Built by ProviderFactory 9 from its scope dependencies (a dependency-injection product). */
public class ListBinder {
    public final Repository repository;
    public final Subscriptions subscriptions;

    /**
     * Both dependencies are stored as handed over, and neither is checked for null.
     */
    public ListBinder(Repository repository, Subscriptions subscriptions) {
        this.repository = repository;
        this.subscriptions = subscriptions;
    }
}
