/*
 * A preference reads as on only when its stored value is exactly true, and writing stores the
 * boolean.
 */
package app.launcher

import kotlin.reflect.KProperty

/** A settings switch over one boolean preference. */
class PreferenceToggle(@JvmField val value: PreferenceValue) {
    var enabled: Boolean
        get() = value.value == true
        set(enabled) {
            value.value = enabled
        }

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(PreferenceToggle::enabled)
    }
}
