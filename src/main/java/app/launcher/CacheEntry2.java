package app.launcher;

/** A cached entry shown as its title and subtitle. */
public final class CacheEntry2 {
    /**
     * Both parts are stored as given; nothing here rejects null.
     */
    public final String title;
    public final String subtitle;

    public CacheEntry2(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
