package app.launcher;

import android.content.Context;

/** Built by ProviderFactory 12 from its scope dependencies (a dependency-injection product). */
public class NotificationHelper {
    public final Context context;
    public final Settings settings;
    public final Ads ads;

    /**
     * Dependencies are stored as given, without null checks; the fields are public and final.
     */
    public NotificationHelper(Context context, Settings settings, Ads ads) {
        this.context = context;
        this.settings = settings;
        this.ads = ads;
    }
}
