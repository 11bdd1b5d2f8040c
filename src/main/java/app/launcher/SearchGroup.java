package app.launcher;

import java.util.Comparator;

/** Orders deep-search engines (kind 12) by their label, ignoring case. */
public final class SearchGroup implements Comparator<Object> {
    public final int kind;

    public SearchGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // An argument that is not a DeepSearchEngine throws ClassCastException.
        return ((DeepSearchEngine) a).label.compareToIgnoreCase(((DeepSearchEngine) b).label);
    }
}
