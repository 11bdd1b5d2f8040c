package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects what a re-sync writes: app rows, changed shortcut rows, added widget rows, and removed
 * items (looked up by id in source).
 */
public final class SyncWriter {
    public final Map<Integer, Object> source;
    public final List<WidgetRecord> written = new ArrayList<>();
    public final List<ShortcutRecord> updated = new ArrayList<>();
    public final List<WidgetEntry> added = new ArrayList<>();
    public final List<Object> removed = new ArrayList<>();

    public SyncWriter(Map<Integer, Object> source) {
        this.source = source != null ? source : new LinkedHashMap<>();
    }

    public void write(WidgetRecord record) {
        written.add(record);
    }

    public void update(ShortcutRecord record) {
        updated.add(record);
    }

    public void add(WidgetEntry entry) {
        added.add(entry);
    }

    /** Removes an item; an id with no item in source removes nothing. */
    public void remove(Object item) {
        if (item != null) {
            removed.add(item);
        }
    }
}
