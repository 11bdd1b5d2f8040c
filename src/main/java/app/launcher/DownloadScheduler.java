/*
 * Holds six dependencies in final fields set once by the constructor; it defines no behavior, so
 * users read the fields directly.
 */
package app.launcher;

/** Built by ProviderFactory 7 from its scope dependencies (a dependency-injection product). */
public class DownloadScheduler {
    public final Session session;
    public final Identity identity;
    public final Backups backups;
    public final Auth2 auth2;
    public final Analytics2 analytics2;
    public final Layout layout;

    /**
     * Each argument is stored as given, unchecked for null.
     */
    public DownloadScheduler(Session session, Identity identity, Backups backups, Auth2 auth2, Analytics2 analytics2, Layout layout) {
        this.session = session;
        this.identity = identity;
        this.backups = backups;
        this.auth2 = auth2;
        this.analytics2 = analytics2;
        this.layout = layout;
    }
}
