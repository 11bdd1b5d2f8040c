package dralalio.launcher.theming

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import app.launcher.PreferenceAccess
import com.google.android.material.color.MaterialColors

/** The launcher's look as its theme and settings give it: the colours and the icon shape. */
class LauncherTheme(private val context: Context) {
    /**
     * Only the primary colour is carried.
     */
    class Palette(@ColorInt val primary: Int)

    /**
     * Resolved again on each call, and gray when the theme leaves colorPrimary unresolved.
     */
    fun palette(): Palette =
        Palette(MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, Color.GRAY))

    /** The icon shape chosen in the settings: 1 the apps' own, 2 circle, 3 squircle (default), 4 rounded rectangle. */
    val iconShape: Int
        get() = context.getSharedPreferences(PreferenceAccess.FILE, Context.MODE_PRIVATE)
            .getInt("dralalio.launcher.key.ICON_SHAPE", 3)
}
