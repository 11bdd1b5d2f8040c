package app.launcher;

import android.content.SharedPreferences;

/** The JSON settings store built by DefinitionDispatcher 18 from the preferences and the cache. */
public class Json {
    public final SharedPreferences sharedPreferences;
    public final Cache cache;

    /**
     * Only stores the preferences and cache it is given.
     */
    public Json(SharedPreferences sharedPreferences, Cache cache) {
        this.sharedPreferences = sharedPreferences;
        this.cache = cache;
    }
}
