package app.launcher

/** Closes an onboarding dialog once the click that finished it has been handled. */
class DialogRunnable(val dialog: BaseOnboardingDialog, val index: Int) : Runnable {
    /**
     * The dialog's onDestroy does the closing, on whichever thread this is posted to.
     */
    override fun run() = dialog.onDestroy()
}
