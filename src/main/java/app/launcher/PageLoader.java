package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by ServiceFactory 1 from its container dependencies (a dependency-injection product). Dispatcher (id 7) is handed the same instance. */
public class PageLoader {
    public final Context context;
    public final AppConfig appConfig;
    public final SharedPreferences sharedPreferences;
    public final Repository2 repository2;
    public final Marker4 marker4;
    public final Preferences preferences;

    /**
     * Fields are public and final, set once here; nothing is checked for null.
     */
    public PageLoader(Context context, AppConfig appConfig, SharedPreferences sharedPreferences, Repository2 repository2, Marker4 marker4, Preferences preferences) {
        this.context = context;
        this.appConfig = appConfig;
        this.sharedPreferences = sharedPreferences;
        this.repository2 = repository2;
        this.marker4 = marker4;
        this.preferences = preferences;
    }
}
