/*
 * Bundles twelve services (ads, preferences, the database, permissions, media, billing, history,
 * clipboard, package inspection, the package manager, logging and drag) into one holder. Each sits
 * in a public final field set once by the constructor, so readers take them straight off the
 * object.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dralalio.launcher.savesystem.Database;

/** Built by ProviderFactory 0 from its scope dependencies (a dependency-injection product). */
public class Core {
    public final Ads ads;
    public final SharedPreferences sharedPreferences;
    public final Database database;
    public final Permissions permissions;
    public final MediaCatalog mediaCatalog;
    public final Billing billing;
    public final History history;
    public final Clipboard clipboard;
    public final PackageInspector packageInspector;
    public final PackageManager packageManager;
    public final Logger2 logger2;
    public final Drag drag;

    /**
     * Each argument is stored as given, with no null checks, so a null dependency only surfaces
     * when some reader uses that field.
     */
    public Core(Ads ads, SharedPreferences sharedPreferences, Database database, Permissions permissions, MediaCatalog mediaCatalog, Billing billing, History history, Clipboard clipboard, PackageInspector packageInspector, PackageManager packageManager, Logger2 logger2, Drag drag) {
        this.ads = ads;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.permissions = permissions;
        this.mediaCatalog = mediaCatalog;
        this.billing = billing;
        this.history = history;
        this.clipboard = clipboard;
        this.packageInspector = packageInspector;
        this.packageManager = packageManager;
        this.logger2 = logger2;
        this.drag = drag;
    }
}
