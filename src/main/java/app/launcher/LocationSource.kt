package app.launcher

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import java.lang.ref.WeakReference

/** Where the weather's location comes from: the last fixes the connected location client knows. */
class LocationSource(private val client: LocationClient) {
    /** The container's form (ServiceFactory 5): a client on the context, connected; the preferences are not read. */
    constructor(context: Context, preferences: Preferences) : this(LocationClient(context).apply { connect() })

    /** The newest last-known fix of any enabled provider. */
    fun fetchLocation(): Location {
        // A client whose connect() got no service fails here, not later.
        val manager = client.manager ?: throw NoLocationException("Location client not connected")
        // Passing true returns only the providers the user has enabled.
        val providers = manager.getProviders(true)
        // Location turned off is resolved by the user turning it on.
        if (providers.isEmpty()) throw ExpectedNoLocationException("Location is off", ResolvableApiException("Turn on location"))
        // Location is on, but no enabled provider has a last-known fix.
        return lastKnown(manager, providers) ?: throw ExpectedNoLocationException("No location known")
    }

    /** The fix other apps last asked for (passive provider), on the context the reference holds. */
    fun fetchCached(contextRef: WeakReference<*>): Location {
        // The weak reference lets the screen be collected. Once it has been, this throws.
        val context = contextRef.get() as? Context ?: throw NoLocationException("Screen gone")
        val manager = context.getSystemService(LocationManager::class.java) ?: throw NoLocationException("No location service")
        return lastKnown(manager, listOf(LocationManager.PASSIVE_PROVIDER))
            ?: throw ExpectedNoLocationException("No cached location")
    }

    private fun lastKnown(manager: LocationManager, providers: List<String>): Location? = try {
        // Providers without a fix are skipped, and the newest fix time wins. For example, a fix at
        // 1000 beats one at 900.
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        // A missing permission becomes a NoLocationException with its cause kept, not an expected
        // one.
        throw NoLocationException("Location permission missing", e)
    }
}
