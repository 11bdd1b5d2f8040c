/*
 * Keeps the seven services it is built with as public final fields and adds no behaviour of its
 * own. Whatever is done with them lies with the code that reads these fields.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by ProviderFactory 10 from its scope dependencies (a dependency-injection product). */
public class Bootstrap {
    public final Context context;
    public final Ads ads;
    public final Cache cache;
    public final Config config;
    public final Crypto crypto;
    public final SharedPreferences sharedPreferences;
    public final Analytics analytics;

    /**
     * Stores each argument as given, with no null checks.
     */
    public Bootstrap(Context context, Ads ads, Cache cache, Config config, Crypto crypto, SharedPreferences sharedPreferences, Analytics analytics) {
        this.context = context;
        this.ads = ads;
        this.cache = cache;
        this.config = config;
        this.crypto = crypto;
        this.sharedPreferences = sharedPreferences;
        this.analytics = analytics;
    }
}
