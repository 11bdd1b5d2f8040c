/*
 * Holds a context, preferences, permissions, cache and app configuration as final fields set once
 * in the constructor; it does nothing with them itself.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by ServiceFactory 0 from its container dependencies (a dependency-injection product). */
public class ContextServices {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Permissions2 permissions2;
    public final Cache cache;
    public final AppConfig appConfig;

    /**
     * Stores each argument as given, with no null checks.
     */
    public ContextServices(Context context, SharedPreferences sharedPreferences, Permissions2 permissions2, Cache cache, AppConfig appConfig) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.permissions2 = permissions2;
        this.cache = cache;
        this.appConfig = appConfig;
    }
}
