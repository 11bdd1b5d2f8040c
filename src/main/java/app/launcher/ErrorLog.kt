@file:JvmName("ErrorLog")

package app.launcher

import android.util.Log

/** Logs an error that the app goes on after. */
fun logError(error: Throwable) {
    // Both helpers log at error level under the same Launcher tag.
    Log.e("Launcher", error.message, error)
}

/** Logs an error that the app goes on after, with what was being done. */
fun logErrorWithMessage(error: Throwable, message: String) {
    Log.e("Launcher", message, error)
}
