/*
 * Inflates the reply popup layout without a parent, builds a ReplyPopupHolder on it, and checks
 * the bindings. The recycler view, edit text and header must be the very views found by id, the
 * elastic layout must be centred in its FrameLayout, and the edit text must use the typeface from
 * the ReplyPopupFragment's font state.
 */
package dralalio.launcher.notification

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.launcher.ReplyPopupHolder
import dralalio.launcher.R
import dralalio.launcher.text.ReplyPopupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReplyPopupHolderTest {
    @Test
    fun bindsItsViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The fonts state reads from a private shared-preferences file named "fonts" (mode 0).
        val fonts = ReplyPopupFragment(activity, activity.getSharedPreferences("fonts", 0))
        val view = LayoutInflater.from(activity).inflate(R.layout.reply_popup, null)
        val holder = ReplyPopupHolder(view, fonts)

        // assertSame requires the same instances, not just equal views.
        assertSame(view.findViewById<View>(R.id.recycler_view), holder.recyclerView)
        assertSame(view.findViewById<View>(R.id.reply_edit_text), holder.replyEditText)
        assertSame(view.findViewById<View>(R.id.header_view), holder.headerView)
        assertEquals(Gravity.CENTER, (holder.elasticLayout.layoutParams as FrameLayout.LayoutParams).gravity)
        // The edit text must carry the exact typeface object held in the fragment's popup state.
        assertSame(fonts.popupState.fonts.typeface, holder.replyEditText.typeface)
    }
}
