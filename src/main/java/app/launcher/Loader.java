package app.launcher;

import android.content.Context;

/** Built by ServiceFactory 15 from its container dependencies (a dependency-injection product). */
public class Loader {
    public final Favorites favorites;
    public final Context context;
    public final Intents intents;
    public final WallpaperRef wallpaperRef;
    public final Sorter sorter;

    public Loader(Favorites favorites, Context context, Intents intents, WallpaperRef wallpaperRef, Sorter sorter) {
        this.favorites = favorites;
        this.context = context;
        this.intents = intents;
        this.wallpaperRef = wallpaperRef;
        this.sorter = sorter;
    }

    /** The last load's result, which the loader's lists are filled from. */
    public LoadResult loaded;

    /**
     * Replaces any earlier result, so the latest call wins and null clears it. The result is kept
     * by reference, not copied.
     */
    public void registerQueries(LoadResult result) {
        loaded = result;
    }
}
