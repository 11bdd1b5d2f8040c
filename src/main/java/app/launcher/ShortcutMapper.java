package app.launcher;

import android.content.pm.ShortcutInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An app's shortcuts, looked up by their id once the map is first needed. */
public final class ShortcutMapper {
    public final List<ShortcutInfo> shortcuts;

    public ShortcutMapper(List<ShortcutInfo> shortcuts) {
        this.shortcuts = shortcuts;
    }

    /** The shortcuts of mapper by id, in their order; a later shortcut with the same id wins. */
    public static Map<String, ShortcutInfo> map(ShortcutMapper mapper) {
        // A LinkedHashMap keeps first-insertion order. A repeated id replaces the value but keeps
        // its first position. An empty list gives an empty map.
        Map<String, ShortcutInfo> byId = new LinkedHashMap<>();
        for (ShortcutInfo shortcut : mapper.shortcuts) {
            byId.put(shortcut.getId(), shortcut);
        }
        return byId;
    }
}
