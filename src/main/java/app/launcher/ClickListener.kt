package app.launcher

/** The first-start dialog's callbacks; the index picks the body. */
class ClickListener(private val dialog: FirstStartDialog, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // value is read only when index is not 0, and then it must be an Int.
        when (index) {
            // The intro video ended or failed: on to the terms and button.
            0 -> dialog.setStage(3)
            // A stage asked for through the dialog's state.
            else -> dialog.setStage(value as Int)
        }
    }
}
