package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The weather shown on the home screen: its preferences, the notifier of enabled features, the
 * holder of the cached forecast, and the count of refreshes asked for (its views reload on each).
 */
public final class WeatherViewModel implements FourthListedType {
    public final SharedPreferences preferences;
    public final Object notifier;
    public final Object serviceHolder;
    /**
     * Only ever increased; each step is one refresh asked for.
     */
    public int refreshes;
    public final Context context;
    /** Where the location comes from, who hears errors, and the last found location. */
    public final LocationSource repository;
    public final ErrorReporter errorReporter;
    public final LocationCacheImpl locationCache;

    public WeatherViewModel(SharedPreferences preferences, Object notifier, Object serviceHolder) {
        // No context, location source, error reporter or location cache; those fields stay null in
        // this form.
        this(null, preferences, notifier, serviceHolder, null, null, null);
    }

    public WeatherViewModel(Context context, SharedPreferences preferences, Object notifier, Object serviceHolder,
                            LocationSource repository, ErrorReporter errorReporter, LocationCacheImpl locationCache) {
        this.context = context;
        this.preferences = preferences;
        this.notifier = notifier;
        this.serviceHolder = serviceHolder;
        this.repository = repository;
        this.errorReporter = errorReporter;
        this.locationCache = locationCache;
    }

    /** Asks for the forecast to be loaded again. */
    public void refresh() {
        refreshes++;
    }

    /** The suspending form of {@link #refresh()} (ValueTask is its frame); it finishes at once. */
    public Object process(Continuation<?> continuation) {
        refresh();
        // Unit, never COROUTINE_SUSPENDED, so the caller goes on at once and the continuation is
        // never resumed.
        return Unit.INSTANCE;
    }
}
