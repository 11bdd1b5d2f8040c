/*
 * Opens PurchaseProActivity and checks the item list it builds. By default that list holds
 * benefits, a spacer, links, review quotes with a footer, and an FAQ. Remote flags and the store
 * account's country shorten or extend it. open polls the main looper because the items appear only
 * after setup returns. reset clears both remote config and the test store account after each test,
 * so flags and country do not leak. Items are checked by class and order, and some also through
 * the row views the activity's list shows for them.
 */
package dralalio.launcher.purchase

import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dralalio.launcher.R
import dralalio.launcher.play_store.StoreClient
import dralalio.launcher.purchase.ui.PurchaseProActivity
import launcher.ActionItem
import launcher.BenefitItem
import launcher.FaqItem
import launcher.HeaderItem
import launcher.QuoteItem
import launcher.SectionFooter
import launcher.SpaceItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The "Get Pro" screen lists PurchaseProItems' items, as the remote flags and the store's country say. */
@RunWith(RobolectricTestRunner::class)
class PurchaseProScreenTest {

    @After
    fun reset() {
        FirebaseRemoteConfig.getInstance().reset()
        StoreClient.setTestAccount(false, null)
    }

    /**
     * Builds the activity, then idles the main looper every 10 ms until items appear or 20 seconds
     * pass. On timeout it returns with an empty list, and the assertions fail.
     */
    private fun open(): PurchaseProActivity {
        val activity = Robolectric.buildActivity(PurchaseProActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.items.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return activity
    }

    /**
     * Titles of the benefit items, in list order.
     */
    private fun PurchaseProActivity.titles() = items.filterIsInstance<BenefitItem>().map { it.title.toString() }

    @Test
    fun defaultScreenListsLongBenefitsLinksQuotesAndFaq() {
        val activity = open()
        assertFalse(StoreClient.isProPurchased())
        assertEquals(listOf(R.string.purchase_pro_benefit_themes_access, R.string.purchase_pro_benefit_themes_customization,
            R.string.purchase_pro_benefit_boost_your_productivity, R.string.purchase_pro_benefit_stay_organized,
            R.string.purchase_pro_benefit_support_development_v2).map { activity.getString(it) }, activity.titles())
        val kinds = activity.items.map { it::class.simpleName }
        // Benefits, space, two links, then the review header, eight quotes, footer and the FAQ.
        assertEquals(listOf("BenefitItem", "BenefitItem", "BenefitItem", "BenefitItem", "BenefitItem", "SpaceItem",
            "ActionItem", "ActionItem", "HeaderItem") + List(8) { "QuoteItem" } + listOf("SectionFooter", "HeaderItem") + List(4) { "FaqItem" }, kinds)
        // Every default quote has an icon and no parenthesis, unlike the translated quotes checked
        // under another locale.
        assertTrue(activity.items.filterIsInstance<QuoteItem>().all { it.icon != null && !it.content.contains("(") })
        assertEquals(4, activity.items.filterIsInstance<FaqItem>().size)
        // The reviews end with the italic disclaimer.
        val footer = activity.list.getChildAt(activity.items.indexOfFirst { it is SectionFooter }) as LinearLayout
        val disclaimer = (footer.getChildAt(0) as TextView).text as Spanned
        assertEquals(activity.getString(R.string.purchase_pro_review_disclaimer), disclaimer.toString())
        // Exactly one style span, italic, is on the disclaimer text.
        assertEquals(Typeface.ITALIC, disclaimer.getSpans(0, disclaimer.length, StyleSpan::class.java).single().style)

        // The story link opens its page in the browser.
        val story = activity.items.filterIsInstance<ActionItem>().first()
        assertEquals(activity.getString(R.string.story_of_pro), story.title)
        val storyRow = activity.list.getChildAt(activity.items.indexOf(story)) as LinearLayout
        // The row shows the title in its second child.
        assertEquals(story.title, (storyRow.getChildAt(1) as TextView).text.toString())
        // Clicking the row must start a view intent for NEWS_PRO_URL.
        storyRow.performClick()
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(PurchaseProActivity.NEWS_PRO_URL, intent.dataString)
    }

    @Test
    fun flagsAndStoreCountryChangeTheList() {
        FirebaseRemoteConfig.getInstance().setValues(mapOf(
            "purchase_screen_use_short_benefits_text" to true,
            "purchase_screen_show_satisfaction_guarantee" to true,
            "purchase_screen_show_story_of_pro" to false,
            "purchase_screen_show_discover_all_features" to false,
            "purchase_screen_show_faq" to false,
        ))
        // With country IN, the test expects a fair-prices benefit appended after the guarantee,
        // with the title string shown below.
        StoreClient.setTestAccount(false, "IN")
        val activity = open()
        assertEquals(listOf(R.string.purchase_pro_benefit_themes_access_short, R.string.purchase_pro_benefit_customization_short,
            R.string.purchase_pro_benefit_productivity_tools_short, R.string.purchase_pro_benefit_support_short,
            R.string.purchase_satisfaction_guarantee_title).map { activity.getString(it) } + "Fair prices · \uD83C\uDDEE\uD83C\uDDF3",
            activity.titles())
        val fair = activity.items.filterIsInstance<BenefitItem>().last()
        // Passing the summary as the assertion message shows the actual text if the prefix check
        // fails.
        assertTrue(fair.summary.toString(), fair.summary.toString().startsWith("Pro costs 60% less in your country."))
        // With story, features and FAQ turned off, no spacer, link rows or FAQ remain, and the
        // review header is the only header.
        assertTrue(activity.items.none { it is SpaceItem || it is ActionItem || it is FaqItem })
        assertEquals(1, activity.items.count { it is HeaderItem })

        // A country outside the price table gets no fair-prices item.
        StoreClient.setTestAccount(false, "US")
        // Looks for the benefit whose order is Int.MAX_VALUE, the order this check expects a
        // fair-prices item to have; with US there must be none.
        assertNull(open().items.filterIsInstance<BenefitItem>().firstOrNull { it.order == Int.MAX_VALUE })
    }

    @Test
    @Config(qualifiers = "de")
    fun quotesInAnotherLanguageCarryTheTranslatedNote() {
        val quotes = open().items.filterIsInstance<QuoteItem>()
        assertEquals(8, quotes.size)
        // Under that locale, the first quote's text ends with the translated note in parentheses.
        assertEquals("Bewertungstext 0 (translated)", quotes.first().content)
        assertNotNull(quotes[1].icon)
    }
}
