package app.launcher

import android.util.Log

/** Records an error that was caught and handled, so it can be looked into later. */
fun reportError(throwable: Throwable) {
    // A fixed message; the throwable's own message appears in the logged stack trace.
    Log.e("Launcher", "Handled error", throwable)
}
