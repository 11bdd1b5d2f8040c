/*
 * Carries what a scroll to the last viewed wallpaper works from: the collection activity, the full
 * item list, the collection's items and the wallpaper index, stored as given.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.ArrayList;
import java.util.List;

/** Scrolls the collection grid to the wallpaper viewed last (DeferredTask 18). */
public class ListScroller {
    public final WallpaperCollectionActivity activity;
    /**
     * The field refers to the caller's list itself, so later changes to that list are seen here.
     */
    public final ArrayList<Object> allItems;
    public final List<CollectionItem> items;
    public final WallpaperIndex index;

    public ListScroller(WallpaperCollectionActivity activity, ArrayList<Object> allItems, List<CollectionItem> items, WallpaperIndex index) {
        this.activity = activity;
        this.allItems = allItems;
        this.items = items;
        this.index = index;
    }
}
