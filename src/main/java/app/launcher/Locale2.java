package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The search page's repository: the launchable apps whose label holds the query. */
public class Locale2 {
    /** Components of the launchable activities whose label contains the query, ignoring case, sorted by label. */
    public List<ComponentName> search(Context context, String query) {
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<ResolveInfo> matches = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            String label = String.valueOf(info.loadLabel(packageManager));
            if (!needle.isEmpty() && label.toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(info);
            }
        }
        matches.sort((a, b) -> String.valueOf(a.loadLabel(packageManager)).compareToIgnoreCase(String.valueOf(b.loadLabel(packageManager))));
        List<ComponentName> results = new ArrayList<>();
        for (ResolveInfo info : matches) {
            results.add(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        return results;
    }
}
