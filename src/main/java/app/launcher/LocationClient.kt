package app.launcher

import android.content.Context
import android.location.LocationManager

/** The connection to the platform's location service. */
class LocationClient(private val context: Context) {
    /**
     * Null until connect() runs, and stays null if the service is unavailable.
     */
    var manager: LocationManager? = null
        private set

    fun connect() {
        manager = context.getSystemService(LocationManager::class.java)
    }
}
