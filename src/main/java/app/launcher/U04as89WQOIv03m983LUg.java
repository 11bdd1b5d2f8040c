/*
 * Handles a tap on the leisure-apps row. When the granted flag is false, it opens the usage-access
 * settings. Otherwise it opens a page listing each activity that answers the launcher intent. A
 * row is marked when a leisure app has its label, and a click adds that app to the leisure apps or
 * removes it.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The usage-breaker sheet's "select leisure apps" row: with usage access granted it opens a page
 * of the launchable apps, where a click adds an app to the leisure apps or takes it out; without
 * it, it opens the system's usage-access settings.
 */
public final class U04as89WQOIv03m983LUg implements Function2 {
    public final int kind;
    public final UsageBreakerSettings settings;
    public final boolean granted;

    public U04as89WQOIv03m983LUg(int kind, UsageBreakerSettings settings, boolean granted) {
        this.kind = kind;
        this.settings = settings;
        this.granted = granted;
    }

    @Override
    public Object invoke(Object sheet, Object key) {
        Context context = ((SettingsPage) sheet).context;
        // The permission is taken from the flag fixed at construction, not read again from
        // settings.permissionState.
        if (!granted) {
            context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        DialogBuilders.showPage(context, page -> {
            SettingsPage apps = (SettingsPage) page;
            apps.setTitle(context.getText(R.string.select_leisure_apps), null);
            for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
                CharSequence label = info.loadLabel(packageManager);
                // Apps are matched by label text, not by package, so two apps with the same label
                // count as one leisure app.
                boolean picked = settings.leisureApps.stream().anyMatch(app -> label.toString().equals(String.valueOf(app.label)));
                Function2 toggle = (p, k) -> {
                    // When removeIf finds nothing to remove, the app was not in the list, so it is
                    // added. A second click removes it again.
                    if (!settings.leisureApps.removeIf(app -> label.toString().equals(String.valueOf(app.label)))) {
                        LabeledItem app = new LabeledItem();
                        app.label = label;
                        settings.leisureApps.add(app);
                    }
                    return Unit.INSTANCE;
                };
                // The row key is the package name, while the stored entry keeps just the label.
                DialogBuilders.addItem(apps, info.activityInfo.packageName, label, null, null, toggle, picked, 0);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
