package app.launcher;

import android.content.Intent;
import android.content.pm.ShortcutInfo;

import java.util.Locale;

/** Builds Shortcut rows from live shortcuts, and carries over what only the stored row knows. */
public final class ShortcutEntityFactory {

    /** A new row for a live shortcut; the last int is the Kotlin defaults mask of the original call. */
    public static ShortcutEntity createEntity(ShortcutEntityFactory factory, ShortcutInfoItem item, int mask) {
        ShortcutInfo info = item.info;
        ShortcutEntity e = new ShortcutEntity();
        e.packageName = item.getPackageName();
        e.user = item.getUserSerial();
        e.shortcutId = item.getId();
        CharSequence shortLabel = info.getShortLabel();
        // A shortcut without a short label is titled by its id.
        e.label = shortLabel != null ? shortLabel.toString() : item.getId();
        e.longLabel = info.getLongLabel() != null ? info.getLongLabel().toString() : null;
        e.normalizedLabel = e.label.toLowerCase(Locale.ROOT);
        // The section is the uppercased first letter, so "maps" gives "M". Empty labels and labels
        // with a non-letter start, like "2fa", go under "#".
        e.sectionLabel = e.label.isEmpty() || !Character.isLetter(e.label.charAt(0)) ? "#"
                : e.label.substring(0, 1).toUpperCase(Locale.ROOT);
        StringBuilder intents = new StringBuilder();
        Intent[] launch = info.getIntents();
        if (launch != null) {
            for (Intent intent : launch) {
                if (intents.length() > 0) {
                    intents.append('\n');
                }
                // One intent: URI per line, in launch order; with no intents, launchIntents is "".
                intents.append(intent.toUri(Intent.URI_INTENT_SCHEME));
            }
        }
        e.launchIntents = intents.toString();
        // Comma-joined, so categories {a, b} give "a,b"; the set's iteration order decides the
        // sequence.
        e.categories = info.getCategories() == null ? "" : String.join(",", info.getCategories());
        e.flags = (item.isDisabled() ? ShortcutEntity.FLAG_DISABLED : 0) | (item.isDynamic() ? ShortcutEntity.FLAG_DYNAMIC : 0);
        e.rank = info.getRank();
        e.timeStamp = info.getLastChangedTimestamp();
        return e;
    }

    /** The stored row's id, launch count, custom icon and app links go over to the rebuilt row. */
    public void copyState(ShortcutEntity old, ShortcutEntity updated) {
        // Taking the old id makes bind write the stored row's key instead of NULL.
        updated.id = old.id;
        updated.usage = old.usage;
        updated.customIconId = old.customIconId;
        updated.appId = old.appId;
        updated.fallbackAppId = old.fallbackAppId;
    }
}
