package app.launcher;

/** Built by ProviderFactory 22 from its scope dependencies (a dependency-injection product). */
public class FilterResolver {
    public final Sorter sorter;
    public final WallpaperRef wallpaperRef;

    /**
     * Both dependencies come from the scope and are held as given.
     */
    public FilterResolver(Sorter sorter, WallpaperRef wallpaperRef) {
        this.sorter = sorter;
        this.wallpaperRef = wallpaperRef;
    }
}
