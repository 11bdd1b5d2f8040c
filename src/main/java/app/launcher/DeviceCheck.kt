package app.launcher

import android.content.res.Resources

/**
 * Reads the system resources, so configuration overrides made by the app are not seen.
 */
object DeviceCheck {
    /** True on screens whose smallest width is at least 600dp. */
    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
