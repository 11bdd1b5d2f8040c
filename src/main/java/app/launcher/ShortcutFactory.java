package app.launcher;

import android.content.pm.ShortcutInfo;

/** Builds Shortcut table rows from live shortcuts. */
public class ShortcutFactory {
    private final QueryEncoder encoder;

    public ShortcutFactory(QueryEncoder encoder) {
        this.encoder = encoder;
    }

    /** A type-0 (system) row for the live shortcut, stamped now. */
    public static ShortcutRecord create(ShortcutFactory factory, ShortcutEntry entry, int mask) {
        ShortcutInfo info = entry.info;
        String label = entry.getShortLabel();
        CharSequence longLabel = entry.getLongLabel();
        // Only the single intent from getIntent, as a URI with flags 0; with no intent this is "".
        String intents = info.getIntent() != null ? info.getIntent().toUri(0) : "";
        // Stamped with the current time, not the shortcut's own change time. className is null
        // when the shortcut names no activity.
        return new ShortcutRecord(0, entry.getPackage(), info.getActivity() != null ? info.getActivity().getClassName() : null,
                entry.getSerial(), entry.getId(), intents, "", label, null, factory.encoder.encode(label),
                factory.encoder.encodeAlternate(label), 0, null, System.currentTimeMillis(), 0, 0, 0, 0, null,
                longLabel != null ? longLabel.toString() : null, info.getRank(), null);
    }

    /** The rebuilt row keeps the old row's id, flags, usage, rank and custom icon. */
    public void update(ShortcutRecord old, ShortcutRecord created) {
        created.id = old.id;
        // The stored flags and rank win over the new ones, so a rebuilt row keeps its old flags
        // and position.
        created.flagsField = old.flagsField;
        created.usage = old.usage;
        created.rank = old.rank;
        created.customIconId = old.customIconId;
        created.appId = old.appId;
        created.fallbackAppId = old.fallbackAppId;
    }
}
