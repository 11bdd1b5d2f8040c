package app.launcher;

import java.util.Map;

/** Stand-in for the crash reporter's metadata store: told of a user value and of custom keys. */
public interface EntryLoadListener {
    void notifyEntryLoaded(String key, String value);

    void notifyMapLoaded(String key, Map<String, String> map, boolean internal);
}
