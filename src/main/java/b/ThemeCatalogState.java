/*
 * Keeps an immutable snapshot of loaded themes: a read-only list in the order they were added,
 * plus a map by file name that a ThemeIndex wraps for lookup. Each call to with copies both
 * collections into a new snapshot, so earlier snapshots held elsewhere never change.
 */
package b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The loaded themes, in load order, and their index by file name. */
public final class ThemeCatalogState {
    public final List<ThemeEntry> entries;
    final ThemeIndex index;
    private final Map<String, ThemeEntry> byHash;

    ThemeCatalogState() {
        this(new ArrayList<>(), new HashMap<>());
    }

    private ThemeCatalogState(List<ThemeEntry> entries, Map<String, ThemeEntry> byHash) {
        this.entries = Collections.unmodifiableList(entries);
        this.byHash = byHash;
        this.index = new ThemeIndex(byHash);
    }

    /** This catalog with entry added. */
    ThemeCatalogState with(ThemeEntry entry) {
        List<ThemeEntry> nextEntries = new ArrayList<>(entries);
        nextEntries.add(entry);
        Map<String, ThemeEntry> nextIndex = new HashMap<>(byHash);
        // A later entry whose file has the same name replaces the earlier one in the map, but both
        // stay in the list.
        nextIndex.put(entry.file.getName(), entry);
        return new ThemeCatalogState(nextEntries, nextIndex);
    }
}
