/*
 * Shows the Pro purchase screen as a vertical list of rows inside a ScrollView. onCreate gets a
 * Session and hands it, with helper objects, to PurchaseProItems. Then, in a lifecycle-bound
 * coroutine, it gathers the review items, splices in the fair-prices item and the quotes, and
 * passes the full list to show. show turns each item into a row according to its type, and FAQ
 * rows also get a link that opens the item's URL through LinkOpener.
 */
package dralalio.launcher.purchase.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.launcher.AppConfig
import app.launcher.LinkOpener
import app.launcher.Scheduler
import app.launcher.Session
import app.launcher.WallpaperRef
import dralalio.launcher.play_store.StoreClient
import kotlinx.coroutines.launch
import launcher.ActionItem
import launcher.BenefitItem
import launcher.FaqItem
import launcher.HeaderItem
import launcher.Offer
import launcher.OfferDetails
import launcher.Offers
import launcher.PriceSource
import launcher.PurchaseProItems
import launcher.QuoteItem
import launcher.RatingSummary
import launcher.RatingText
import launcher.ReviewRepositoryImpl
import launcher.SectionFooter
import launcher.SpaceItem
import org.koin.java.KoinJavaComponent

/** The "Get Pro" screen: benefits, fair prices, testimonials and the FAQ, built by PurchaseProItems. */
class PurchaseProActivity : AppCompatActivity() {

    /**
     * Addresses of the Pro story, the Pro feature comparison and the Pro FAQ pages.
     */
    companion object {
        const val NEWS_PRO_URL = "https://news.example/story-of-pro"
        const val PRO_COMPARISON_URL = "https://help.example/article/pro-features"
        const val FAQS_PRO_URL = "https://help.example/category/pro"
    }

    /** Which variant of the screen the remote config picks, handed on with the links it opens. */
    class PurchaseProVariant(val appConfig: AppConfig)

    /**
     * Created first thing in onCreate; every row that show adds goes into it.
     */
    lateinit var list: LinearLayout
    /**
     * The items last passed to show; empty until the coroutine in onCreate finishes.
     */
    var items: List<Any> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        // Uses the Session Koin holds if there is one; otherwise builds one around Koin's
        // AppConfig, or around a default AppConfig when Koin has none.
        val session = KoinJavaComponent.getKoin().getOrNull<Session>()
            ?: Session(KoinJavaComponent.getKoin().getOrNull<AppConfig>() ?: AppConfig())
        val builder = PurchaseProItems(
            activity = this,
            showOverallRating = session.overallRatingEnabled,
            featureFlags = session,
            reviewRepository = ReviewRepositoryImpl(null),
            drawableLoader = { res, _ -> getDrawable(res)!! },
            callbacks = Scheduler(),
            wallpaperRef = WallpaperRef(),
        )
        // Offers exist only when StoreClient reports a billing country; when buildFairPricesItem
        // then returns null, no fair-prices item is added.
        val prices = PriceSource { StoreClient.billingCountry()?.let { Offers(Offer(OfferDetails(it)), null, null) } }
        // lifecycleScope ties this coroutine to the activity and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch {
            val reviewItems = builder.buildReviewItems()
            // Benefits come first (the fair-prices item last among them), then the review
            // header, the quotes and the rest.
            val header = reviewItems.indexOfFirst { it is HeaderItem || it is RatingText }
            // Example: review items Benefit, Benefit, Header, Rating, Footer give header = 2, so
            // the list becomes Benefit, Benefit, fair prices, Header, the quotes, Rating, Footer.
            val all = ArrayList<Any>(reviewItems.subList(0, header))
            builder.buildFairPricesItem(prices)?.let { all.add(it) }
            all.add(reviewItems[header])
            all.addAll(builder.loadQuotes())
            all.addAll(reviewItems.subList(header + 1, reviewItems.size))
            show(all)
        }
    }

    /**
     * Clears the list before adding rows, so a second call rebuilds the screen rather than
     * appending to it.
     */
    private fun show(all: List<Any>) {
        items = all
        list.removeAllViews()
        for (item in all) {
            // An item of any other type adds no row; a SpaceItem adds a blank view 1 pixel wide
            // and item.heightPx tall instead of a row.
            when (item) {
                is BenefitItem -> row(item.iconPackIcon, item.title, item.summary)
                is SpaceItem -> list.addView(View(this), LinearLayout.LayoutParams(1, item.heightPx))
                is ActionItem -> row(getDrawable(item.icon), item.title, null).setOnClickListener(item.onClick)
                is QuoteItem -> row(item.icon, item.content, item.author)
                is RatingSummary -> row(null, "★ ${item.rating.stars}", null)
                is HeaderItem -> row(null, item.title, null)
                is RatingText -> row(null, item.instructions, null)
                is SectionFooter -> row(null, item.text, null)
                is FaqItem -> row(null, item.question, item.answer).also { faq ->
                    faq.addView(text(item.urlLabel).apply { setOnClickListener { LinkOpener.open(this@PurchaseProActivity, item.url) } })
                }
            }
        }
    }

    private fun text(value: CharSequence) = TextView(this).apply { text = value }

    /**
     * Appends a vertical row made of an optional 96×96 pixel icon, the title and an optional
     * summary. It returns the row so callers can attach a click listener or more views.
     * LinkMovementMethod makes links inside the texts respond to taps.
     */
    private fun row(icon: android.graphics.drawable.Drawable?, title: CharSequence, summary: CharSequence?): LinearLayout {
        val row = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (icon != null) row.addView(ImageView(this).apply { setImageDrawable(icon) }, LinearLayout.LayoutParams(96, 96))
        row.addView(text(title).apply { movementMethod = android.text.method.LinkMovementMethod.getInstance() })
        if (summary != null) row.addView(text(summary).apply { movementMethod = android.text.method.LinkMovementMethod.getInstance() })
        list.addView(row)
        return row
    }
}
