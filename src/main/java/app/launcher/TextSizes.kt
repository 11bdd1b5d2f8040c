package app.launcher

import android.content.Context

object TextSizes {
    /** A dimension resource in pixels. */
    @JvmStatic
    fun dimen(context: Context, id: Int): Float = context.resources.getDimension(id)
}
