package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

/**
 * Refreshes and rebuilds App rows from the installed activities: update sets the label, its search
 * keys and the version code; create makes the target package's row afresh (its cached icon left
 * empty, to be drawn again) keeping the old row's id and flags, and keeps every other row as it is.
 */
public final class PointerPool {
    public final Context receiver;
    public final Object source;
    public final Permissions permissions;
    public final Object store;
    public final UserHandle user;
    public final long timestamp;
    /**
     * A refreshed version code at least this is replaced by flags. Nothing else sets either
     * field; here the int a row holds caps the package's long version code (update saturates it), and
     * flags is that code's int versionCode part (its low 32 bits), so a code with a versionCodeMajor is
     * kept as its versionCode.
     */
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

    /** Refreshes the label, its search keys and the version code; the cached icon and flags stay. */
    public void update(LauncherActivityInfo info, WidgetRecord record) {
        record.label = String.valueOf(info.getLabel());
        record.normalizedLabel = permissions.encode(record.label).text;
        record.sectionLabel = permissions.encodeAlternate(record.label);
        // Falls back to the row's current version, so an unreadable package leaves the version as
        // it was.
        long versionCode = versionCode(info, record.version);
        // Keeps the low 32 bits: code 0x100000005 (major 1, versionCode 5) gives 5.
        flags = (int) versionCode;
        // Saturates instead of wrapping: 5000000000 becomes 2147483647 while threshold stays at
        // its maximum.
        record.version = (int) Math.min(versionCode, threshold);
    }

    public WidgetRecord create(LauncherActivityInfo info, boolean isTarget, WidgetRecord old, boolean keep) {
        if (!isTarget) {
            // Rows of other packages come back as the same instance, untouched.
            return old;
        }
        WidgetRecord created = new WidgetRecord(old.id, old.serial, old.packageName, old.className, old.version,
                old.flags, null, new byte[0]);
        update(info, created);
        // Replaces update's saturated value with the low 32 bits, so a created row stores
        // versionCode.
        created.version = flags;
        return created;
    }

    /** The installed package's version code, or the fallback when its package cannot be read. */
    private long versionCode(LauncherActivityInfo info, long fallback) {
        try {
            // getLongVersionCode needs API 28; flags 0 asks for no extra package details.
            return receiver.getPackageManager().getPackageInfo(info.getComponentName().getPackageName(), 0)
                    .getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // A package removed between listing and lookup keeps the row's old version.
            return fallback;
        }
    }
}
