package app.launcher

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Asks for runtime permissions from an activity and tells whether notifications can be posted. */
class PermissionRequester(val activity: ComponentActivity) {
    /**
     * Reads whether notifications are enabled, not a runtime permission, each time it is read.
     */
    val isGranted: Boolean get() = NotificationManagerCompat.from(activity).areNotificationsEnabled()

    /** Shows the system's permission request; true when the permission is granted. */
    suspend fun requestPermission(permission: String): Boolean = suspendCancellableCoroutine { continuation ->
        var launcher: ActivityResultLauncher<String>? = null
        // Unlike a check-first flow, this always launches the request without looking at the
        // current grant.
        launcher = activity.activityResultRegistry.register("permission:$permission", ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            // The isActive check skips resuming once the caller was cancelled and no longer waits.
            if (continuation.isActive) continuation.resume(granted)
        }
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(permission)
    }
}
