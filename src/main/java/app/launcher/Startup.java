package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by ServiceFactory 19 from its container dependencies (a dependency-injection product). The icon-shape settings read the launcher preferences and the reshape switch through it. */
public class Startup extends Rotation {
    public final Context context;
    public final SharedPreferences preferences;

    public Startup(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
    /**
     * Not set by the constructor, so it stays false until something assigns it.
     */
    public boolean reshapeEnabled;
}
