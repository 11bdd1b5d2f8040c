package app.launcher

import android.app.Activity
import android.view.View

/** The first-start dialog's decline button: without accepted terms the launcher closes. */
class NegativeClick(val index: Int, val dialog: BaseOnboardingDialog) : View.OnClickListener {
    /**
     * The dialog's owner must be an Activity, or this cast throws.
     */
    override fun onClick(view: View) = (dialog.owner as Activity).finish()
}
