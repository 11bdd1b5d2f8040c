package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.savesystem.Database
import kotlin.reflect.KProperty

/** The folders: whether they are shown, kept in a preference. */
class Folders(@JvmField val preferenceValue: PreferenceValue) : CacheStore {
    /** The container's form (ServiceFactory 11): the shown flag is kept under FOLDERS in the preferences. */
    constructor(
        favorites: Favorites, billing: Billing, cache: Cache, database: Database, history: History, context: Context,
        permissions: Permissions2, formatter: Formatter, preferences: SharedPreferences, listPresenter: ListPresenter,
    ) : this(PreferenceValue(preferences, KEY, false, 0))

    /**
     * Only a stored true counts as visible; a missing or non-boolean value reads as false.
     */
    var visible: Boolean
        get() = preferenceValue.value == true
        set(value) {
            preferenceValue.value = value
        }

    /** Whether folders are shown (LinkDataSourceFactory serves its links only then). */
    fun isAvailable(): Boolean = visible

    companion object Static {
        /**
         * Changing this key drops every user's saved choice, since the old entry is no longer
         * read.
         */
        const val KEY = "dralalio.launcher.key.FOLDERS"

        @JvmField
        val Companion = FoldersCompanion()

        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(Folders::visible)
    }
}
