/*
 * Collects the options of each Anycons icon style as enums nested in one object per style, such as
 * Material's shade and thickness or OutlineChroma's thickness and palette. Every enum here holds a
 * single constant, so each option has only one value to pick.
 */
package dralalio.launcher.icon.icon_pack.anycons

/** The settings of the Anycons icon styles, grouped by style. */
object AnyconsConfig {
    object Material {
        enum class Shade { VIVID }
        enum class Thickness { BOLD }
    }

    object Sticker {
        enum class ColorPalette { APP_COLORS }
    }

    object Dots {
        enum class Shape { DOT }
        enum class ColorPalette { APP_COLORS }
    }

    object Outline {
        enum class FillType { NO_FILL }
        enum class Thickness { THIN }
    }

    object Watercolor {
        enum class ColorPalette { APP_COLORS }
    }

    object Marble {
        enum class ColorPalette { WHITE }
    }

    object Bright {
        enum class ColorPalette { APP_COLORS }
    }

    object OutlineChroma {
        enum class Thickness { BOLD }
        enum class ColorPalette { APP_COLORS }
    }
}
