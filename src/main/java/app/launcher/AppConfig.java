/*
 * Reads remote config values and parses them into Integer or Boolean on each call, giving null
 * when the value is null. The constructor links Firebase config updates to Observers, which tells
 * every registered ChangeObserver.
 */
package app.launcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.json.Json;

/** The app's remote config: typed values by key (null when unset), and observers told of each change. */
public final class AppConfig {
    public final Observers observers = new Observers();
    public final Json json = Json.Default;
    private final FirebaseRemoteConfig remoteConfig;

    public AppConfig() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.addOnConfigUpdateListener(observers::notifyChanged);
    }

    public String getString(String key) {
        return remoteConfig.getValue(key);
    }

    public Integer getInteger(String key) {
        String value = remoteConfig.getValue(key);
        try {
            // Trims before parsing, so " 42 " gives 42, while "4.2" or "abc" gives null instead of
            // throwing.
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Boolean getFlag(String key) {
        String value = remoteConfig.getValue(key);
        // Only "true", in any case, gives true; other text such as "1" or "yes" gives false, not
        // null.
        return value == null ? null : Boolean.valueOf(value.trim());
    }

    /** The observers of config changes. */
    public static final class Observers {
        /**
         * Copy-on-write lets observers register or unregister while notifyChanged walks a
         * snapshot, without locking.
         */
        private final CopyOnWriteArrayList<ChangeObserver> items = new CopyOnWriteArrayList<>();

        public void register(ChangeObserver observer) {
            items.add(observer);
        }

        public void unregister(ChangeObserver observer) {
            items.remove(observer);
        }

        void notifyChanged() {
            for (ChangeObserver observer : items) {
                observer.notifyListeners();
            }
        }
    }
}
