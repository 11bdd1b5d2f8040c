/*
 * Holds the six services UrlRouter is built from; each field is final and set once by the
 * constructor.
 */
package app.launcher;

/** Built by ProviderFactory 2 from its scope dependencies (a dependency-injection product). */
public class UrlRouter {
    public final Network network;
    public final Preferences preferences;
    public final SearchDependencies searchDependencies;
    /**
     * Settings here resolves to this package's Settings type, because no import brings in
     * android.provider.Settings.
     */
    public final Settings settings;
    public final Permissions2 permissions2;
    public final Locale2 locale2;

    public UrlRouter(Network network, Preferences preferences, SearchDependencies searchDependencies, Settings settings, Permissions2 permissions2, Locale2 locale2) {
        this.network = network;
        this.preferences = preferences;
        this.searchDependencies = searchDependencies;
        this.settings = settings;
        this.permissions2 = permissions2;
        this.locale2 = locale2;
    }
}
