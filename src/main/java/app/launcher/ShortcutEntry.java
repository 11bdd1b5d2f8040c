package app.launcher;

import android.content.pm.ShortcutInfo;

/** A live shortcut the system reports (LauncherApps), with the user serial it belongs to. */
public final class ShortcutEntry {
    /**
     * Every getter except getSerial reads from info, so info must not be null.
     */
    public final ShortcutInfo info;
    public final long serial;

    public ShortcutEntry(ShortcutInfo info, long serial) {
        this.info = info;
        this.serial = serial;
    }

    public String getPackage() {
        return info.getPackage();
    }

    public long getSerial() {
        return serial;
    }

    public String getId() {
        return info.getId();
    }

    /**
     * May be null; getShortLabel gives "" instead.
     */
    public CharSequence getShortLabelText() {
        return info.getShortLabel();
    }

    /** The short label as text ("" when the shortcut has none). */
    public String getShortLabel() {
        CharSequence label = info.getShortLabel();
        return label != null ? label.toString() : "";
    }

    /**
     * May be null when the shortcut has no long label.
     */
    public CharSequence getLongLabel() {
        return info.getLongLabel();
    }
}
