package app.launcher

import android.content.SharedPreferences

/** Whether the launcher sends its reminder notifications, kept in the preferences. */
class Reminders(val preferences: SharedPreferences, val account: Account, val options: Any?) {
    fun setEnabled(enabled: Boolean) = preferences.edit().putBoolean(KEY, enabled).apply()

    companion object {
        const val KEY = "dralalio.launcher.key.REMINDERS_ENABLED"
    }
}
