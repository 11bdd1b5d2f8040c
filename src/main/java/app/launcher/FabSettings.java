package app.launcher;

import android.content.SharedPreferences;

/** The search button's settings, kept in preferences. */
public final class FabSettings {
    public final SharedPreferences sharedPreferences;

    /**
     * Every read and write goes to these preferences; this class keeps no copy.
     */
    public FabSettings(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
