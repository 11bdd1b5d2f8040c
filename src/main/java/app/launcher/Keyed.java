package app.launcher;

/**
 * A list item identified by a key: ordered by it, matched by it, and told whether it may merge
 * with another item.
 */
public interface Keyed {
    boolean canMergeWith(Object other);

    int compareTo(Object other);

    /**
     * Matches by key only, so an item whose other fields changed still counts as the same.
     */
    boolean sameIdAs(Object other);
}
