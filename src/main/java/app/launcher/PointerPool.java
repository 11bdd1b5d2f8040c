package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

/**
 * Refreshes and rebuilds App rows from the installed activities: update sets the label, create makes
 * a fresh row (its cached icon left empty, to be drawn again) keeping the old row's id and flags.
 */
public final class PointerPool {
    public final Context receiver;
    public final Object source;
    public final Permissions permissions;
    public final Object store;
    public final UserHandle user;
    public final long timestamp;
    /** Rows whose version code is at least this are stamped with flags after a refresh. */
    public int threshold = Integer.MAX_VALUE;
    public int flags;

    public PointerPool(Context receiver, Object source, Permissions permissions, Object store, UserHandle user,
                       long timestamp) {
        this.receiver = receiver;
        this.source = source;
        this.permissions = permissions;
        this.store = store;
        this.user = user;
        this.timestamp = timestamp;
    }

    public void update(LauncherActivityInfo info, WidgetRecord record) {
        record.label = String.valueOf(info.getLabel());
    }

    /** The target package's row is flagged (bit 1) as the launcher's own. */
    public WidgetRecord create(LauncherActivityInfo info, boolean isTarget, WidgetRecord old, boolean keep) {
        int rowFlags = isTarget ? old.flags | 1 : old.flags;
        return new WidgetRecord(old.id, old.serial, old.packageName, old.className, old.version, rowFlags,
                String.valueOf(info.getLabel()), new byte[0]);
    }
}
