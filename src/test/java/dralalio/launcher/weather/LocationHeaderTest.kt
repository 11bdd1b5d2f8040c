/*
 * header() starts HomeActivity with location permissions granted and the network provider enabled,
 * and sets that provider's last-known location, which may be null. It opens the loading-location
 * dialog and runs the ActionContext invoke in a Main coroutine. It then pumps the main looper
 * until the dialog closes and returns the header view and the model's location cache. One test
 * expects the found place shown as coordinates and cached. The other expects the no-location error
 * and an empty cache.
 */
package dralalio.launcher.weather

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.launcher.ActionContext
import app.launcher.DialogBuilder
import app.launcher.DialogBuilders
import app.launcher.LocationCacheImpl
import app.launcher.LocationClient
import app.launcher.WeatherViewModel
import app.launcher.invoke
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import java.lang.ref.WeakReference
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationHeaderTest {

    /** Runs the detect-location header in its dialog with the container's model; gives the header text and the location cache. */
    private fun header(location: Location?): Pair<TextView, LocationCacheImpl> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = activity.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Passing null here gives the provider no fix, which is the path showsNoLocation takes.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location)
        val client = LocationClient(activity)
        // The same model is passed to invoke below, so the cache returned reflects what that run
        // stored.
        val viewModel = GlobalContext.get().get<WeatherViewModel>()
        val cache = viewModel.locationCache
        // The !! on the next line fails the test if this layout has no header_text_view.
        val builder: DialogBuilder = DialogBuilders.show(activity) { (it as DialogBuilder).setContentView(R.layout.dialog_content_loading_location, null) }
        val headerView = builder.dialog.findViewById<TextView>(R.id.header_text_view)!!
        val scope = ActionContext(activity, client, builder.dialog)
        CoroutineScope(Dispatchers.Main).launch {
            scope.invoke(headerView.parent as View, false, viewModel, WeakReference(activity), builder, true)
        }
        // The address is looked up on the IO dispatcher, so the main looper waits for it between steps.
        for (step in 0 until 100) {
            if (!builder.dialog.isShowing) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertFalse(builder.dialog.isShowing)
        // Once the run ends, the loading animation must be hidden as well as the dialog closed.
        assertEquals(View.GONE, builder.dialog.findViewById<View>(R.id.animation_view)!!.visibility)
        return headerView to cache
    }

    @Test
    fun showsTheFoundPlace() {
        val location = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 38.72; longitude = -9.14; time = 1 }
        val (header, cache) = header(location)
        // The host's geocoder knows no address here, so the place shows as its coordinates.
        assertEquals("38.72, -9.14", header.text.toString())
        // A delta of 0.0 means the cached latitude must match exactly.
        assertEquals(38.72, cache.result!!.location.latitude, 0.0)
    }

    @Test
    fun showsNoLocation() {
        val (header, cache) = header(null)
        assertEquals(header.context.getString(R.string.error_no_location), header.text.toString())
        assertEquals(null, cache.result)
    }
}
