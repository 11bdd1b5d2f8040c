package dralalio.launcher

import android.view.View
import android.view.ViewGroup

/** A view and all its descendants, parents first: what the tests read off a shown dialog or screen. */
fun views(view: View): List<View> =
    if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)
