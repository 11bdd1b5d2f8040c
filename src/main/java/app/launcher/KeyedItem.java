/*
 * Base for items identified by an int id: equality, hashing, ordering and sameIdAs all use only
 * id, ignoring enabled. canMergeWith casts its argument to KeyedItem and defers to canMerge, which
 * allows every merge unless a subclass overrides it.
 */
package app.launcher;

public abstract class KeyedItem implements Keyed {
    public final int id;
    public boolean enabled;

    public KeyedItem(int id) {
        this.id = id;
    }

    @Override
    public boolean canMergeWith(Object other) {
        return canMerge((KeyedItem) other);
    }

    @Override
    public final int compareTo(Object other) {
        return id - ((KeyedItem) other).id;
    }

    @Override
    public final boolean sameIdAs(Object other) {
        return id == ((KeyedItem) other).id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyedItem)) return false;
        return id == ((KeyedItem) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public boolean canMerge(KeyedItem other) {
        return true;
    }
}
