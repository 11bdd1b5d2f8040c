/*
 * Suspends until the user answers a runtime permission request, and returns true at once when the
 * permission is already granted. Otherwise it registers a launcher under a key made from the
 * permission name, launches it, and resumes with the answer after unregistering the launcher.
 */
package app.launcher

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Asks the user for runtime permissions through [activity]. */
class PermissionHost(private val activity: ComponentActivity) {
    /** True when [permission] is granted, asking the user first if it is not yet. */
    suspend fun requestPermission(permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        return suspendCancellableCoroutine { continuation ->
            lateinit var launcher: ActivityResultLauncher<String>
            launcher = activity.activityResultRegistry.register(
                "permission:$permission",
                ActivityResultContracts.RequestPermission(),
            ) { granted ->
                launcher.unregister()
                continuation.resume(granted)
            }
            // If the waiting coroutine is cancelled, the launcher is unregistered as well, so it
            // does not stay registered.
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(permission)
        }
    }
}
