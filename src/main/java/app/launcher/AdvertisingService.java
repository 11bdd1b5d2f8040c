/*
 * Keeps the context, shared preferences, advertising service and advertising config given at
 * construction as final fields behind the Onboarding interface. The constructor only assigns them,
 * so any of them may be null.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by ServiceFactory 29 (default); registered under the Onboarding key, which it implements. */
public class AdvertisingService implements Onboarding {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Advertising advertising;
    public final AdvertisingConfig advertisingConfig;

    public AdvertisingService(Context context, SharedPreferences sharedPreferences, Advertising advertising, AdvertisingConfig advertisingConfig) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.advertising = advertising;
        this.advertisingConfig = advertisingConfig;
    }
}
