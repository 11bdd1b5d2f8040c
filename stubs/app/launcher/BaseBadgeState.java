package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Stand-in for the push-messaging library's saved queue (no served package has it): entries kept
 * in order and saved as one string under a key, each entry followed by the separator (DeferredTask 10).
 */
public class BaseBadgeState {
    public final ArrayDeque<String> soundLevelHistory = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String stateKey;
    public final String separator;

    public BaseBadgeState(SharedPreferences preferences, String stateKey, String separator) {
        this.preferences = preferences;
        this.stateKey = stateKey;
        this.separator = separator;
    }
}
