package app.launcher;

/** Built by ProviderFactory 11 from its scope dependencies (a dependency-injection product). */
public class ListPresenter {
    public final Repository repository;
    public final Subscriptions subscriptions;

    /**
     * Holds the same two dependencies as ListBinder but is built by a different provider factory.
     */
    public ListPresenter(Repository repository, Subscriptions subscriptions) {
        this.repository = repository;
        this.subscriptions = subscriptions;
    }
}
