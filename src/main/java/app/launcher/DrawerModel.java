/*
 * Bundles eight dependencies, among them the context, shared preferences and permissions, into
 * final fields assigned once in the constructor. It carries no logic or mutable state, so whatever
 * uses it reads these fields directly, and they stay as injected for the object's lifetime.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by ServiceFactory 10 from its container dependencies (a dependency-injection product). */
public class DrawerModel {
    public final Intents intents;
    public final Preferences preferences;
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final AppConfig appConfig;
    public final UserState userState;
    public final Advertising advertising;
    public final Permissions2 permissions2;

    /**
     * Arguments are stored exactly as passed, with no null checks.
     */
    public DrawerModel(Intents intents, Preferences preferences, Context context, SharedPreferences sharedPreferences, AppConfig appConfig, UserState userState, Advertising advertising, Permissions2 permissions2) {
        this.intents = intents;
        this.preferences = preferences;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.appConfig = appConfig;
        this.userState = userState;
        this.advertising = advertising;
        this.permissions2 = permissions2;
    }
}
