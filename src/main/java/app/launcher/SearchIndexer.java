package app.launcher;

/** Built by ProviderFactory 23 from its scope dependencies (a dependency-injection product). */
public class SearchIndexer {
    public final Cache cache;
    public final WallpaperRef wallpaperRef;

    /**
     * Both dependencies are stored as given, without null checks.
     */
    public SearchIndexer(Cache cache, WallpaperRef wallpaperRef) {
        this.cache = cache;
        this.wallpaperRef = wallpaperRef;
    }
}
