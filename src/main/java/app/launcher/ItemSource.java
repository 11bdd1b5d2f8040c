package app.launcher;

/**
 * A source of launcher items.
 */
public interface ItemSource {
    ItemHistory getHistory();

    /**
     * Resolves one item against what this source holds.
     */
    ResolveResult resolve(ItemInfo item);

    /** The items the source holds now. */
    PagedItems snapshot();
}
