package app.launcher;

import android.content.SharedPreferences;

/** The show-battery setting, kept in preferences. */
public final class BatterySettings {
    public final SharedPreferences prefs;

    /**
     * Holds the preferences only; nothing is read at construction.
     */
    public BatterySettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
