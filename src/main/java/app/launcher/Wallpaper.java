package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/** The launcher's wallpaper service, a dependency-injection key. */
public class Wallpaper {
    public final Context context;
    public final Advertising advertising;
    public final Billing billing;
    public final CacheInvalidator cacheInvalidator;
    public final Icons icons;
    public final Search2 search2;

    public Wallpaper(Context context, Advertising advertising, Billing billing, CacheInvalidator cacheInvalidator, Icons icons, Search2 search2) {
        this.context = context;
        this.advertising = advertising;
        this.billing = billing;
        this.cacheInvalidator = cacheInvalidator;
        this.icons = icons;
        this.search2 = search2;
        // The type is fixed by this assignment; every use casts the Object field back to
        // LauncherApps.
        this.shortcutSource = context.getSystemService(LauncherApps.class);
        this.userProfiles = new UserProfiles(context.getSystemService(UserManager.class), null);
    }

    /** Where the installed activities and live shortcuts come from (LauncherApps). */
    public final Object shortcutSource;
    /** The user profiles the activities and shortcuts are read for. */
    public final Object userProfiles;

    /** Every launchable activity of every user profile. */
    public List<LauncherActivityInfo> getActivities() {
        List<LauncherActivityInfo> activities = new ArrayList<>();
        // One query per profile, so an app installed in both the main and a work profile appears
        // once for each.
        for (UserHandle user : ((UserProfiles) userProfiles).getProfiles()) {
            // A null package name asks LauncherApps for the launchable activities of every
            // package.
            activities.addAll(((LauncherApps) shortcutSource).getActivityList(null, user));
        }
        return activities;
    }

    /** Whether this launcher may read other apps' shortcuts (it is the default home app). */
    public boolean isMulti() {
        return ((LauncherApps) shortcutSource).hasShortcutHostPermission();
    }

    /**
     * The live pinned, dynamic and manifest shortcuts of a profile (of one package when packageName
     * is set), each with the profile's serial number.
     */
    public static ArrayList<ShortcutEntry> getShortcuts(Wallpaper source, Object launcherApps, String packageName,
                                                        UserHandle user, List<String> ids, int mask) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        // Pinned is matched along with dynamic and manifest, so a shortcut the user pinned still
        // comes back after the app drops it from its dynamic set.
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
        // A null package name or id list leaves that filter off, so the query spans every package
        // or every id.
        if (packageName != null) {
            query.setPackage(packageName);
        }
        if (ids != null) {
            query.setShortcutIds(ids);
        }
        // Read once and shared by every entry of this call; it comes from the source's profiles
        // even when launcherApps is another instance.
        long serial = ((UserProfiles) source.userProfiles).userManager.getSerialNumberForUser(user);
        ArrayList<ShortcutEntry> entries = new ArrayList<>();
        List<ShortcutInfo> shortcuts = ((LauncherApps) launcherApps).getShortcuts(query, user);
        // The system may give no list, and the result is then empty, never null.
        if (shortcuts != null) {
            for (ShortcutInfo info : shortcuts) {
                entries.add(new ShortcutEntry(info, serial));
            }
        }
        return entries;
    }
}
