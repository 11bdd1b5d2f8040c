/*
 * Searches the launcher activities the PackageManager reports for a query typed on the search
 * page. search trims and lowercases the query, keeps each activity whose label contains it, sorts
 * the kept ones by label ignoring case and returns their component names. The ten injected
 * dependencies are only stored, and search reads none of them, so an instance from the no-argument
 * constructor can run it too.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The search page's repository: the launchable apps whose label holds the query. */
public class Locale2 {
    public final Cache cache;
    public final SharedPreferences preferences;
    public final PermissionHost permissionHost;
    public final Theme theme;
    public final Gallery gallery;
    public final Permissions2 permissions;
    public final Tracker tracker;
    public final CustomIconRepository customIcons;
    public final Settings settings;
    public final Hints hints;

    /** The repository with the dependencies the container hands it. */
    public Locale2(Cache cache, SharedPreferences preferences, PermissionHost permissionHost, Theme theme, Gallery gallery, Permissions2 permissions, Tracker tracker, CustomIconRepository customIcons, Settings settings, Hints hints) {
        this.cache = cache;
        this.preferences = preferences;
        this.permissionHost = permissionHost;
        this.theme = theme;
        this.gallery = gallery;
        this.permissions = permissions;
        this.tracker = tracker;
        this.customIcons = customIcons;
        this.settings = settings;
        this.hints = hints;
    }

    /**
     * Leaves every dependency null; the search method still works because it relies only on the
     * context it is passed.
     */
    public Locale2() {
        this.cache = null;
        this.preferences = null;
        this.permissionHost = null;
        this.theme = null;
        this.gallery = null;
        this.permissions = null;
        this.tracker = null;
        this.customIcons = null;
        this.settings = null;
        this.hints = null;
    }
    /** Components of the launchable activities whose label contains the query, ignoring case, sorted by label. */
    public List<ComponentName> search(Context context, String query) {
        PackageManager packageManager = context.getPackageManager();
        // Matches the activities that appear as launchable entries, the ones with MAIN action and
        // LAUNCHER category.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Trimming and lowercasing with Locale.ROOT keeps matching independent of the device
        // language; for example, " Cam " becomes "cam" and matches "Camera".
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<ResolveInfo> matches = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            String label = String.valueOf(info.loadLabel(packageManager));
            // A query that is blank after trimming matches nothing, so the result is an empty list
            // rather than every app.
            if (!needle.isEmpty() && label.toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(info);
            }
        }
        // Each comparison loads both labels again from the PackageManager; equal labels keep their
        // query order because List.sort is stable.
        matches.sort((a, b) -> String.valueOf(a.loadLabel(packageManager)).compareToIgnoreCase(String.valueOf(b.loadLabel(packageManager))));
        List<ComponentName> results = new ArrayList<>();
        for (ResolveInfo info : matches) {
            // The package and activity class name together identify the exact activity to launch.
            results.add(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        return results;
    }
}
