package app.launcher;

/** Custom-icon lookups that need the item rows: the CustomIcon queries and the item cache. */
public final class CustomIconDao {
    public final CustomIconQueries queries;
    public final ItemInfoCache itemCache;

    public CustomIconDao(CustomIconQueries queries, ItemInfoCache itemCache) {
        this.queries = queries;
        this.itemCache = itemCache;
    }
}
