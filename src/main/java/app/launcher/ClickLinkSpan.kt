package app.launcher

import android.text.style.ClickableSpan
import android.view.View

/** A link in text that runs its action when tapped. */
class ClickLinkSpan(val action: Runnable) : ClickableSpan() {
    /**
     * Runs the action on every tap; the tapped view is ignored.
     */
    override fun onClick(widget: View) = action.run()
}
