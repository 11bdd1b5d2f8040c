package app.launcher

import kotlin.reflect.KProperty

/** The folders: whether they are shown, kept in a preference. */
class Folders(@JvmField val preferenceValue: PreferenceValue) {
    var visible: Boolean
        get() = preferenceValue.value == true
        set(value) {
            preferenceValue.value = value
        }

    companion object Static {
        @JvmField
        val Companion = FoldersCompanion()

        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(Folders::visible)
    }
}
