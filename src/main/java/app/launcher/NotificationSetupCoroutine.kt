package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSetupCoroutine(private val `$receiver`: Any, private val `$caseIndex`: Int) {

    // One class serves both dialogs; the case index picks the handler for the captured receiver.
    suspend operator fun invoke(scope: Any?, enabled: Boolean) {
        when (`$caseIndex`) {
            // Any index other than 0 takes the permission branch.
            0 -> confirmNotificationDots(`$receiver` as NotificationDotsHost, enabled)
            else -> confirmNotificationPermission(`$receiver` as NotificationSettingsModel, enabled)
        }
    }

    /**
     * Handle the answer from the notification dots dialog.
     *
     * If `dotsEnabled` is true, wait until the preferences are ready,
     * turn notification dots on and log the positive answer.
     * Otherwise the host is told that the dots were declined.
     */
    private suspend fun confirmNotificationDots(host: NotificationDotsHost, dotsEnabled: Boolean) {
        val swipeSettings = host.notification as PreferenceAccess
        // A declined answer returns before any wait, so declining never blocks on preference
        // loading.
        if (!dotsEnabled) {
            host.declineNotificationDots()
            return
        }
        if (!swipeSettings.isReady) {
            host.awaitReady()
        }
        val dotsAnimator = host.animation as DotsNotifier
        // The preference is written only after the ready check, so it never goes into preferences
        // that are not loaded yet.
        PreferenceWriter.putBoolean(swipeSettings.preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", true)
        dotsAnimator.update(true, 16L)
        Analytics.log("notif_dialog_positive")
    }

    /**
     * Handle the answer from the notification permission step.
     *
     * When `BuildFlags.needsNotificationPermission` is set, the
     * POST_NOTIFICATIONS permission is requested first and nothing
     * changes if it is refused. Once access is granted, the setting
     * is enabled and an update is sent with the current snapshot.
     */
    private suspend fun confirmNotificationPermission(state: NotificationSettingsModel, enabled: Boolean) {
        val wasEnabled = state.settings as Reminders
        val rationale = state.requester as PermissionRequester
        if (!enabled) {
            wasEnabled.setEnabled(false)
            return
        }
        if (BuildFlags.needsNotificationPermission) {
            // A refused request returns with the setting unchanged; it is not switched off here.
            if (!rationale.requestPermission("android.permission.POST_NOTIFICATIONS")) return
        }
        val collector = ScreenAction(14)
        val permissionGranted: Boolean = if (rationale.isGranted) {
            true
        } else {
            // When the permission is not yet granted, the result of the rationale flow decides
            // whether the setting is enabled; only a true result enables it.
            withContext(Dispatchers.Main, RationaleLambda(rationale, collector, null, null, 5))
        }
        if (permissionGranted) {
            wasEnabled.setEnabled(true)
            val events = state.events
            val permissions = state.snapshot
            // The update carries the five snapshot fields in order, read after the setting was
            // enabled.
            events.send(NotificationUpdate(true, permissions.first, permissions.second, permissions.third, permissions.fourth, permissions.fifth))
        }
    }
}
