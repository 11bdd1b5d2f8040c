package app.launcher

import android.location.Address
import android.location.Location
import java.util.Locale

/** A location and the address found for it (null when none was found). */
class LocationResult(val location: Location, val address: Address?) {
    /** The coordinates, for when no place name is known. */
    fun displayName(): String = String.format(Locale.ROOT, "%.2f, %.2f", location.latitude, location.longitude)
}

/** Finds the address of a location with the platform geocoder (run on the IO dispatcher). */
fun LocationResolveTask(viewModel: WeatherViewModel, location: Location): suspend kotlinx.coroutines.CoroutineScope.() -> LocationResult = {
    val address = try {
        // A blocking lookup, hence the IO dispatcher. At most one address is asked for.
        @Suppress("DEPRECATION")
        android.location.Geocoder(viewModel.context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
    } catch (e: java.io.IOException) {
        // A geocoder failure is not fatal: the location is kept with a null address.
        null
    }
    LocationResult(location, address)
}

/** The weather's last found location; the flag says whether the user watched it being found. */
class LocationCacheImpl() {
    /** The container's form (ServiceFactory 4); the cache starts empty whatever it is handed. */
    constructor(context: android.content.Context, preferences: android.content.SharedPreferences, clock: Clock2, permissions: Permissions2) : this()

    var result: LocationResult? = null
        private set
    var shown: Boolean = false
        private set

    /**
     * Sets result and flag in one call. Nothing here clears a stored result.
     */
    fun store(result: LocationResult, shown: Boolean) {
        this.result = result
        this.shown = shown
    }
}
