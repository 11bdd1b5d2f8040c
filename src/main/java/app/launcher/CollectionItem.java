package app.launcher;

/** A collection's item: its key and the reference of its wallpaper. */
public class CollectionItem {
    /**
     * The key is untyped; it is stored as given with its wallpaper reference.
     */
    public final Object key;
    public final ItemReference reference;

    public CollectionItem(Object key, ItemReference reference) {
        this.key = key;
        this.reference = reference;
    }
}
