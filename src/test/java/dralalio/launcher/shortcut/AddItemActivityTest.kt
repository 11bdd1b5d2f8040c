/*
 * Builds a platform pin-item request around a dynamic proxy of the hidden IPinItemRequest
 * interface, so the test controls what the request reports and records what gets accepted. open
 * wraps that request in the confirm-pin intent and starts AddItemActivity all the way through
 * setup; shown reads back the icon and label the activity displays. A shortcut is accepted as soon
 * as the user confirms. A widget first asks for bind permission and is only accepted once the
 * result comes back, with the new widget id in the accept bundle.
 */
package dralalio.launcher.shortcut

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import app.launcher.BitmapIconDrawable
import dralalio.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

/** Another app's pin request opens AddItemActivity, which shows the item and pins it on confirm. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddItemActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every bundle passed to accept is added here, so the tests can count the calls and read the
     * widget id.
     */
    private val accepted = mutableListOf<Bundle?>()

    /** Opens the activity with a pin request as the system hands it in, answering with item. */
    private fun open(type: Int, item: Any, extras: Bundle? = null): AddItemActivity {
        // The interface is not part of the public SDK, so it is loaded by name and implemented
        // with a dynamic proxy.
        val inner = Class.forName("android.content.pm.IPinItemRequest")
        // isValid always answers true, accept records its bundle, getExtras returns the given
        // extras, and every other call returns item, which serves as the shortcut info or the
        // widget info.
        val binder = Proxy.newProxyInstance(inner.classLoader, arrayOf(inner)) { _, method, args ->
            when (method.name) {
                "isValid" -> true
                "accept" -> accepted.add(args[0] as Bundle?)
                "getExtras" -> extras
                else -> item
            }
        }
        // getConstructor finds the public constructor that takes the binder and the request type,
        // which is not exposed in the SDK.
        val request = LauncherApps.PinItemRequest::class.java.getConstructor(inner, Int::class.java).newInstance(binder, type)
        val intent = Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request)
        return Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
    }

    /**
     * The icon view must hold a BitmapIconDrawable, or the cast fails the test.
     */
    private fun shown(activity: AddItemActivity) = Pair(
        activity.findViewById<ImageView>(R.id.add_item_icon).drawable as BitmapIconDrawable,
        activity.findViewById<TextView>(R.id.add_item_label).text.toString())

    @Test
    fun shortcutShowsItsIconAndLabelAndIsPinnedOnConfirm() {
        // A solid red icon lets the centre pixel show that the shortcut's own icon is displayed.
        val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val shortcut = ShortcutInfo.Builder(context, "notes").setShortLabel("Notes")
            .setIcon(Icon.createWithBitmap(bitmap)).setIntent(Intent(Intent.ACTION_VIEW)).build()
        val activity = open(LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT, shortcut)
        val (icon, label) = shown(activity)
        assertEquals("Notes", label)
        assertEquals(Color.RED, icon.bitmap.getPixel(icon.bitmap.width / 2, icon.bitmap.height / 2))
        activity.findViewById<View>(R.id.add_item_confirm).performClick()
        // Confirming a shortcut calls accept exactly once.
        assertEquals(1, accepted.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun widgetShowsItsRenderedPreviewAndIsBoundOnceTheUserAllows() {
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName("com.example.clock", "com.example.clock.ClockWidget")
            providerInfo = ActivityInfo().apply {
                packageName = provider.packageName
                name = provider.className
                nonLocalizedLabel = "Clock"
                applicationInfo = ApplicationInfo().apply { packageName = provider.packageName }
            }
            // The sizes are complex dimension values in pixels, so the rendered preview can be
            // compared directly with 120 by 60.
            minWidth = TypedValue.createComplexDimension(120, TypedValue.COMPLEX_UNIT_PX)
            minHeight = TypedValue.createComplexDimension(60, TypedValue.COMPLEX_UNIT_PX)
        }
        val preview = Bundle().apply {
            // Any layout from the app's own package works as preview content for the rendering.
            putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, RemoteViews(context.packageName, R.layout.activity_add_item))
        }
        val activity = open(LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET, info, preview)
        val (icon, label) = shown(activity)
        assertEquals("Clock", label)
        // The preview bitmap takes the widget's minimum width and height.
        assertEquals(listOf(120, 60), listOf(icon.bitmap.width, icon.bitmap.height))

        activity.findViewById<View>(R.id.add_item_confirm).performClick()
        // Instead of accepting, the confirm click starts the bind screen for a result, naming the
        // widget's provider.
        val bind = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.action)
        assertEquals(info.provider, bind.intent.getParcelableExtra<ComponentName>(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER))
        // Nothing is accepted until the user allows the bind.
        assertTrue(accepted.isEmpty())
        // Returning RESULT_OK completes the flow, and the widget id in the bind intent must be the
        // one handed to accept.
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_OK, null)
        assertEquals(bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1),
            accepted.single()!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID))
        assertTrue(activity.isFinishing)
    }
}
