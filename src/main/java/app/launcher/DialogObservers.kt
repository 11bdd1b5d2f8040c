package app.launcher

/** The onboarding dialogs open over an activity, destroyed with it. */
class DialogObservers {
    val items = ArrayList<BaseOnboardingDialog>()

    /**
     * ArrayList keeps duplicates, so a dialog added twice needs two removes.
     */
    fun addObserver(dialog: BaseOnboardingDialog) {
        items.add(dialog)
    }

    /**
     * Removes only the first equal entry; a dialog not in the list is ignored.
     */
    fun removeObserver(dialog: BaseOnboardingDialog) {
        items.remove(dialog)
    }
}
