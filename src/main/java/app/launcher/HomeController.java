/*
 * Holds the nine dependencies the home controller is built with, each stored once by the
 * constructor in a final public field.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by ServiceFactory 8 from its container dependencies (a dependency-injection product). */
public class HomeController {
    public final Identity identity;
    public final SharedPreferences sharedPreferences;
    public final AppConfig appConfig;
    public final Locale3 locale3;
    public final Analytics2 analytics2;
    public final Cache cache;
    public final Marker4 marker4;
    public final Advertising advertising;
    public final UserState userState;

    /**
     * No argument is checked or changed; a null passed in stays null in its field, and no field
     * can be reassigned after construction.
     */
    public HomeController(Identity identity, SharedPreferences sharedPreferences, AppConfig appConfig, Locale3 locale3, Analytics2 analytics2, Cache cache, Marker4 marker4, Advertising advertising, UserState userState) {
        this.identity = identity;
        this.sharedPreferences = sharedPreferences;
        this.appConfig = appConfig;
        this.locale3 = locale3;
        this.analytics2 = analytics2;
        this.cache = cache;
        this.marker4 = marker4;
        this.advertising = advertising;
        this.userState = userState;
    }
}
