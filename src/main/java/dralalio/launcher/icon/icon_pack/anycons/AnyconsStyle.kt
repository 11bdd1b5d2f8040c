package dralalio.launcher.icon.icon_pack.anycons

import androidx.annotation.StringRes
import dralalio.launcher.R

/** The built-in Anycons icon styles, each with the name it is saved under and its label. */
enum class AnyconsStyle(val serialized: String, @StringRes val label: Int) {
    /**
     * The serialized strings are what gets saved: keep each one unique and unchanged, or a saved
     * style no longer finds its entry.
     */
    MATERIAL("material", R.string.anycons_material),
    STICKER("sticker", R.string.anycons_sticker),
    DOTS("dots", R.string.anycons_dots),
    OUTLINE("outline", R.string.anycons_outline),
    WATERCOLOR("watercolor", R.string.anycons_watercolor),
    MARBLE("marble", R.string.anycons_marble),
    BRIGHT("bright", R.string.anycons_bright),
    BASIC("basic", R.string.anycons_basic),
    OUTLINE_CHROMA("outline_chroma", R.string.anycons_outline_chroma),
    Stellar("stellar", R.string.anycons_stellar),
}
