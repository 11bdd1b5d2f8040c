package dralalio.launcher.icon.icon_pack.anycons

import android.content.Context

/** The stroke widths Anycons icons are drawn with. */
enum class AnyconsStrokeWidth {
    /**
     * Ordinals run 0 to 6 and 14 is skipped, so a width cannot be worked out from its ordinal: W15
     * has ordinal 4.
     */
    W10, W11, W12, W13, W15, W16, W17;

    /** The context icons of this stroke width are loaded from: every width shares the app's icon resources. */
    fun getStrokeContext(context: Context): Context = context
}
