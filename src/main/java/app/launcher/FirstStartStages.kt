@file:JvmName("FirstStartStages")

package app.launcher

import kotlinx.coroutines.isActive

/**
 * Runs a stage of the first-start dialog. Stage 2 plays the intro video while the dialog shows and
 * releases the player once it is gone; stage 3 (the video ended or failed) hides the logo and
 * brings in the legal text and button.
 */
suspend fun runStage(dialog: FirstStartDialog, stage: Int) {
    when (stage) {
        // Once the scope is no longer active the dialog is gone, so the player is released instead
        // of played.
        2 -> if (dialog.scope.isActive) dialog.videoController.play() else dialog.videoController.release()
        3 -> {
            if (dialog.logoView.visibility == android.view.View.VISIBLE) dialog.hideLogo()
            dialog.showButtons()
        }
    }
}
