package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle as AnyconsKind

/** An icon style the launcher can draw app icons in: one of the built-in Anycons styles. */
interface IconStyle {
    val style: AnyconsKind
    val isHidden: Boolean

    companion object {
        /**
         * Reads a saved style, `{"style":"<saved name>","options":["<setting>", ...]}`, the
         * settings in the order the style's constructor takes them. A style or setting that is
         * not known throws [SerializationException], like text that is no JSON.
         */
        fun fromJson(json: String): IconStyle {
            // Text that is not JSON throws SerializationException from parseToJsonElement.
            val saved = Json.parseToJsonElement(json).jsonObject
            val name = saved["style"]?.jsonPrimitive?.content
            // A missing "options" gives an empty list, so a style that needs a setting throws from
            // option.
            val options = saved["options"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            // The style is matched by its serialized name, while settings are matched by enum
            // constant name.
            return when (AnyconsKind.entries.firstOrNull { it.serialized == name }) {
                AnyconsKind.MATERIAL -> AnyconsStyle(options.option(0), options.option(1))
                AnyconsKind.STICKER -> AnyconsStickerStyle(options.option(0))
                AnyconsKind.DOTS -> AnyconsDotsStyle(options.option(0), options.option(1))
                AnyconsKind.OUTLINE -> AnyconsOutlineStyle(options.option(0), options.option(1))
                AnyconsKind.WATERCOLOR -> AnyconsWatercolorStyle(options.option(0))
                // The setting type is spelled out here. The other branches infer it from the
                // constructor's parameter.
                AnyconsKind.MARBLE -> MarbleIconStyle(options.option<AnyconsConfig.Marble.ColorPalette>(0))
                AnyconsKind.BRIGHT -> AnyconsBrightStyle(options.option(0))
                // BASIC and Stellar read no options. Extra options beyond those a style reads are
                // ignored.
                AnyconsKind.BASIC -> AnyconsBasicStyle()
                AnyconsKind.OUTLINE_CHROMA -> AnyconsOutlineChromaStyle(options.option(0), options.option(1))
                AnyconsKind.Stellar -> StellarIconStyle()
                null -> throw SerializationException("Unknown icon style: $name")
            }
        }

        /**
         * An index past the end gives null, which matches no constant and throws with "null" in
         * the message. Matching is exact and case-sensitive.
         */
        private inline fun <reified E : Enum<E>> List<String>.option(index: Int): E =
            enumValues<E>().firstOrNull { it.name == getOrNull(index) }
                ?: throw SerializationException("Unknown icon style setting: ${getOrNull(index)}")
    }
}

/**
 * The base of the Anycons styles: the style and its settings. The callers also pass `true` and
 * the mask of the settings they leave at their defaults; nothing reads those two.
 */
abstract class AbstractIconStyle(
    override val style: AnyconsKind,
    val options: List<*>,
    override val isHidden: Boolean,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
) : IconStyle {
    companion object
}

/** Companion of the styles without settings. */
class IconStyleCompanion

/** Companion of [MarbleIconStyle]. */
class MarbleCompanion

/** Settings of the styles that take none. */
object IconStyleDefaults {
    /**
     * This is one shared empty list for every style without settings.
     */
    @JvmField
    val DEFAULT: List<Any> = emptyList()
}

/** Anycons "Material": a shade and a stroke thickness. */
data class AnyconsStyle(val shade: AnyconsConfig.Material.Shade, val thickness: AnyconsConfig.Material.Thickness) :
    AbstractIconStyle(AnyconsKind.MATERIAL, listOf(shade, thickness), false, true, 48)

/**
 * options lists the settings in constructor order, the same order fromJson reads them.
 */
data class AnyconsStickerStyle(val colorPalette: AnyconsConfig.Sticker.ColorPalette) :
    AbstractIconStyle(AnyconsKind.STICKER, listOf(colorPalette), false, true, 48)

data class AnyconsDotsStyle(val shape: AnyconsConfig.Dots.Shape, val colorPalette: AnyconsConfig.Dots.ColorPalette) :
    AbstractIconStyle(AnyconsKind.DOTS, listOf(shape, colorPalette), false, true, 48)

data class AnyconsOutlineStyle(val fillType: AnyconsConfig.Outline.FillType, val thickness: AnyconsConfig.Outline.Thickness) :
    AbstractIconStyle(AnyconsKind.OUTLINE, listOf(fillType, thickness), false, true, 48)

data class AnyconsWatercolorStyle(val colorPalette: AnyconsConfig.Watercolor.ColorPalette) :
    AbstractIconStyle(AnyconsKind.WATERCOLOR, listOf(colorPalette), false, true, 48)

data class AnyconsBrightStyle(val colorPalette: AnyconsConfig.Bright.ColorPalette) :
    AbstractIconStyle(AnyconsKind.BRIGHT, listOf(colorPalette), false, true, 48)

/**
 * This is not a data class, so two instances are equal only if they are the same object.
 */
class AnyconsBasicStyle : AbstractIconStyle(AnyconsKind.BASIC, IconStyleDefaults.DEFAULT, false, true, 48)

data class AnyconsOutlineChromaStyle(
    val thickness: AnyconsConfig.OutlineChroma.Thickness,
    val colorPalette: AnyconsConfig.OutlineChroma.ColorPalette,
) : AbstractIconStyle(AnyconsKind.OUTLINE_CHROMA, listOf(thickness, colorPalette), false, true, 48)
