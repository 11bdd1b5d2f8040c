package app.launcher

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import dralalio.launcher.R

object TermsInfo {
    /**
     * The first wording of the legal text: tapping [buttonLabel] accepts the privacy policy and
     * the terms of service of [version], each a link.
     */
    @JvmStatic
    fun getLinkText(context: Context, version: TermsVersion, buttonLabel: String, counter: ClickCounter): CharSequence {
        val privacy = context.getString(R.string.terms_privacy_policy)
        val terms = context.getString(R.string.terms_terms_of_service)
        val text = context.getString(R.string.terms_text, buttonLabel, privacy, terms)
        // indexOf gives -1 when the formatted text lacks the phrase, and setSpan then throws. Only
        // the first occurrence is linked.
        val pStart = text.indexOf(privacy)
        val tStart = text.indexOf(terms)
        return SpannableStringBuilder(text).apply {
            // The last argument is 0 for the privacy policy link and 1 for the terms link.
            setSpan(ClickLinkSpan(LinkClickAction(context, version, counter, 0)), pStart, pStart + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ClickLinkSpan(LinkClickAction(context, version, counter, 1)), tStart, tStart + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
