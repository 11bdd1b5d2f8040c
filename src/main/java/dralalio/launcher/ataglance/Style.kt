package dralalio.launcher.ataglance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The saved form of an at-a-glance style: which glance it shows and its options. */
@Serializable
sealed interface Style

/** Which glance a style belongs to (for example "analog_clock") and its variant. */
@Serializable
data class AtAGlanceInfo(val kind: String, val variant: String)

/** The basic at-a-glance style: an optional clock above the glance. */
class BasicStyle {
    @Serializable
    @SerialName("basic")
    data class Serialized(val clock: AtAGlanceInfo? = null) : Style
}

/** An at-a-glance style without a clock. */
class NoClockStyle {
    @Serializable
    @SerialName("no_clock")
    data class Serialized(val info: AtAGlanceInfo? = null) : Style
}

/** An analog clock style: its flag mask (which dial parts show), the glance and a fixed id. */
class AnalogClockStyle {
    @Serializable
    @SerialName("analog_clock")
    data class Serialized(val flags: Int, val info: AtAGlanceInfo, val id: String) : Style
}
