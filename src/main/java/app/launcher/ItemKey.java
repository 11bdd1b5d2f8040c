package app.launcher;

/** The address of a remote item (its URL); equal addresses are the same item. */
public final class ItemKey {
    public final String url;

    public ItemKey(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // url must not be null, because both equals and hashCode dereference it.
        return other instanceof ItemKey && ((ItemKey) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
