package app.launcher;

import android.content.SharedPreferences;

/** The calendar-events setting: its preferences and the notifier told when it changes. */
public final class CalendarEventsSettings {
    /**
     * Stored as given, together with the notifier; nothing is checked.
     */
    public final SharedPreferences prefs;
    public final Object notifier;

    public CalendarEventsSettings(SharedPreferences prefs, Object notifier) {
        this.prefs = prefs;
        this.notifier = notifier;
    }
}
