/*
 * Keeps six scope dependencies, from session to layout, as final fields for analytics reporting.
 * The constructor only assigns them and checks none for null.
 */
package app.launcher;

/** Built by ProviderFactory 20 from its scope dependencies (a dependency-injection product). */
public class AnalyticsReporter {
    public final Session session;
    public final Tabs tabs;
    public final Identity identity;
    public final Auth2 auth2;
    public final Analytics2 analytics2;
    public final Layout layout;

    public AnalyticsReporter(Session session, Tabs tabs, Identity identity, Auth2 auth2, Analytics2 analytics2, Layout layout) {
        this.session = session;
        this.tabs = tabs;
        this.identity = identity;
        this.auth2 = auth2;
        this.analytics2 = analytics2;
        this.layout = layout;
    }
}
