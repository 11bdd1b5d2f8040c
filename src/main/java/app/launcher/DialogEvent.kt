package app.launcher

import android.os.Bundle

/** An onboarding dialog's report, sent through an [EventChannel]. */
class DialogEvent(val id: Int, val name: String, val type: Int, val value: Any?, val extras: Bundle?)
