package app.launcher;

import android.content.SharedPreferences;

/**
 * The weather shown on the home screen: its preferences, the notifier of enabled features, the
 * holder of the cached forecast, and the count of refreshes asked for (its views reload on each).
 */
public final class WeatherViewModel {
    public final SharedPreferences preferences;
    public final Object notifier;
    public final Object serviceHolder;
    public int refreshes;

    public WeatherViewModel(SharedPreferences preferences, Object notifier, Object serviceHolder) {
        this.preferences = preferences;
        this.notifier = notifier;
        this.serviceHolder = serviceHolder;
    }

    /** Asks for the forecast to be loaded again. */
    public void refresh() {
        refreshes++;
    }
}
