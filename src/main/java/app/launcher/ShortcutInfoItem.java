package app.launcher;

import android.content.pm.ShortcutInfo;

/**
 * One app shortcut as the sync compares it: its id, package, user serial and disabled / dynamic
 * state, either read from the Shortcut table or taken from the live ShortcutInfo (then kept in info).
 */
public final class ShortcutInfoItem {
    private final String id;
    private final String packageName;
    private final long userSerial;
    private final boolean disabled;
    private final boolean dynamic;
    /**
     * createEntity reads labels and intents from this, so items passed to it must have it set.
     */
    public final ShortcutInfo info;

    public ShortcutInfoItem(String id, String packageName, long userSerial, boolean disabled, boolean dynamic,
                            ShortcutInfo info) {
        this.id = id;
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.disabled = disabled;
        this.dynamic = dynamic;
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getUserSerial() {
        return userSerial;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * equals and hashCode are not overridden, so sets and maps tell items apart by identity, not
     * by id.
     */
    @Override
    public String toString() {
        // Package "com.example" with id "compose" gives "com.example/compose".
        return packageName + "/" + id;
    }
}
