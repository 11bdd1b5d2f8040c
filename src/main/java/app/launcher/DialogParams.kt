package app.launcher

import android.os.Bundle

/** What an onboarding dialog reports when it is done. */
class DialogParams(val id: Int, val name: String, val type: Int, val value: Any?, val extras: Bundle?)
