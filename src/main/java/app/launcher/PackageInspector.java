/*
 * Holds six dependencies, among them the save-system Database and SharedPreferences, in final
 * fields that are set once. The class has no methods of its own.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.savesystem.Database;

/** Built by ProviderFactory 15 from its scope dependencies (a dependency-injection product). */
public class PackageInspector {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Database database;
    public final Billing billing;
    public final Drag drag;
    public final Permissions permissions;

    /**
     * Arguments are kept by reference and unchecked, so the inspector shares the container's
     * instances rather than copies of them.
     */
    public PackageInspector(Context context, SharedPreferences sharedPreferences, Database database, Billing billing, Drag drag, Permissions permissions) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.billing = billing;
        this.drag = drag;
        this.permissions = permissions;
    }
}
