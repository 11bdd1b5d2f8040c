package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/** The live app shortcuts, from LauncherApps (only the default launcher may read them). */
public final class LauncherShortcutSource implements ShortcutSource {
    public final LauncherApps launcherApps;
    public final UserManager userManager;

    public LauncherShortcutSource(LauncherApps launcherApps, UserManager userManager) {
        this.launcherApps = launcherApps;
        this.userManager = userManager;
    }

    /**
     * Either exception is read as no access, so callers get false rather than a crash.
     */
    public boolean hasShortcutPermission() {
        try {
            return launcherApps.hasShortcutHostPermission();
        } catch (IllegalStateException | SecurityException e) {
            return false;
        }
    }

    /**
     * The dynamic, manifest and pinned shortcuts of packageName (all packages when null) for user,
     * or only those with the given ids; empty when they cannot be read. The last int is the Kotlin
     * defaults mask of the original call.
     */
    public static List<ShortcutInfoItem> queryShortcuts(LauncherShortcutSource source, LauncherApps launcherApps,
                                                        String packageName, UserHandle user, List<String> ids,
                                                        int mask) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        query.setPackage(packageName);
        // Null ids match any id; a list narrows the result to those ids.
        query.setShortcutIds(ids);
        List<ShortcutInfo> shortcuts;
        try {
            // Throws when this app may not read shortcuts; a null result is handled below as well.
            shortcuts = launcherApps.getShortcuts(query, user);
        } catch (IllegalStateException | SecurityException e) {
            // Logged, then treated like an empty result.
            AppLogger.logException(e);
            shortcuts = null;
        }
        List<ShortcutInfoItem> items = new ArrayList<>();
        // Failure and no shortcuts both give an empty, modifiable list.
        if (shortcuts == null) {
            return items;
        }
        // Looked up once, since every shortcut returned belongs to user.
        long serial = source.userManager.getSerialNumberForUser(user);
        for (ShortcutInfo info : shortcuts) {
            // isEnabled is stored inverted, as a disabled flag.
            items.add(new ShortcutInfoItem(info.getId(), info.getPackage(), serial, !info.isEnabled(), info.isDynamic(), info));
        }
        return items;
    }
}
