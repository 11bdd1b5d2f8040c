package app.launcher

import android.app.Activity
import android.view.View

/** An activity and the overlay view shown over it. */
class ActivityHolder(val activity: Activity, val overlayView: View)
