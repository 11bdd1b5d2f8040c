/*
 * Opens the icon-shape page (ActionFunction2 0) with an IconShapeState built from the
 * Koin-provided ItemSourceHolder and Startup. It checks that the four shape labels appear in
 * order, taps the circle row, closes the dialog and reads the stored shape. The check comes only
 * after the dismiss and a main-looper idle, because the test expects the choice to be written when
 * the page closes.
 */
package dralalio.launcher.icons

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.launcher.ActionFunction2
import app.launcher.DialogBuilders
import app.launcher.IconShapeState
import app.launcher.ItemSourceHolder
import app.launcher.Startup
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The icon-shape page (ActionFunction2 0) lists the shapes and writes the chosen one when it closes. */
@RunWith(RobolectricTestRunner::class)
class IconShapePickerTest {
    @Test
    fun chosenShapeIsSavedOnClose() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The same Startup instance is used to build the state and later to read its preferences.
        val koin = GlobalContext.get()
        val startup = koin.get<Startup>()
        DialogBuilders.showPage(activity, ActionFunction2(0, IconShapeState(koin.get<ItemSourceHolder>(), startup)))
        val dialog = ShadowDialog.getLatestDialog()
        val texts = views(dialog.window!!.decorView).filterIsInstance<TextView>()
        val shapes = listOf(R.string.icon_shape_circle, R.string.icon_shape_squircle, R.string.icon_shape_rounded_rectangle, R.string.icon_shape_system)
            .map(activity::getString)
        // Other texts are filtered out, so only the presence and order of the shape labels matter.
        assertEquals(shapes, texts.map { it.text.toString() }.filter { it in shapes })
        (texts.first { it.text.toString() == activity.getString(R.string.icon_shape_circle) }.parent.parent as View).performClick()
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // If the key is missing the default 3 is returned, so reading 2 shows that the circle
        // choice was written.
        assertEquals(2, startup.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3))
    }
}
