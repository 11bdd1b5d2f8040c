/*
 * Bundles nine scope dependencies, starting with Network, into final fields. It has no methods, so
 * whoever receives it reads the fields directly.
 */
package app.launcher;

/** Built by ProviderFactory 6 from its scope dependencies (a dependency-injection product). */
public class NetworkSync {
    public final Network network;
    public final Preferences preferences;
    public final Drag drag;
    public final Playback playback;
    public final Images images;
    public final Downloads downloads;
    public final Search search;
    public final Ads ads;
    public final Cache cache;

    /**
     * Each argument is stored by reference as given, with no null checks, so the product shares
     * the scope's instances.
     */
    public NetworkSync(Network network, Preferences preferences, Drag drag, Playback playback, Images images, Downloads downloads, Search search, Ads ads, Cache cache) {
        this.network = network;
        this.preferences = preferences;
        this.drag = drag;
        this.playback = playback;
        this.images = images;
        this.downloads = downloads;
        this.search = search;
        this.ads = ads;
        this.cache = cache;
    }
}
