package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the privacy policy (0) or the terms of service (1) of a terms version. */
class LinkClickAction(val context: Context, val version: TermsVersion, val counter: ClickCounter, val which: Int) : Runnable {
    override fun run() {
        // Counted before opening, so a failed start still counts.
        counter.count++
        val page = if (which == 0) "privacy-policy" else "terms-of-service"
        // Any which other than 0 opens the terms, e.g. version code 3 with which 1 ends in
        // /v3/terms-of-service.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.launcher.example/v${version.code}/$page"))
        // No FLAG_ACTIVITY_NEW_TASK is added, so a non-activity context cannot start this.
        context.startActivity(intent)
    }
}
