package launcher

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.PathParser
import app.launcher.LinkOpener
import dralalio.launcher.purchase.ui.PurchaseProActivity

// The items and helpers of the "Get Pro" screen that PurchaseProItems builds.

/** The part of the Pro screen an item belongs to. */
enum class Section { BENEFITS, REVIEWS, FAQ }

/** A Pro benefit: icon, title and an optional summary (from resources or given as text). */
class BenefitItem(
    val activity: Context,
    val section: Section,
    val iconPackIcon: Drawable?,
    val order: Int,
    val titleRes: Int = 0,
    val summaryRes: Int = 0,
    title: CharSequence? = null,
    val instructions: CharSequence? = null,
) {
    /**
     * A given title wins over the resource. Without one, titleRes must name a real string, because
     * getText fails on 0.
     */
    val title: CharSequence = title ?: activity.getText(titleRes)
    /**
     * Instructions replace the summary resource. With neither, summaryRes 0 leaves the summary
     * null instead of failing.
     */
    val summary: CharSequence? = instructions ?: if (summaryRes != 0) activity.getText(summaryRes) else null
}

/** Empty space between items. */
class SpaceItem(val order: Int, val heightPx: Int)

/** A row that opens something when clicked. */
class ActionItem(val order: Int, val title: String, val icon: Int, val onClick: (View) -> Unit)

/** A testimonial. */
class QuoteItem(val order: Int, val author: String, val content: String, val icon: Drawable?)

/** The store rating of the app. */
class Rating(val stars: Float, val count: Int)

/** The store rating shown at the top. */
class RatingSummary(val activity: Context, val rating: Rating)

/** A section title. */
class HeaderItem(val section: Section, val title: String)

/** A text about the overall rating in place of the review header. */
class RatingText(val instructions: String)

/** The end of a section, with its note. */
class SectionFooter(val section: Section, val text: CharSequence)

/** A question with its answer and a link. */
class FaqItem(val order: Int, val question: String, val answer: String, val urlLabel: String, val url: String)

/** A testimonial's resources: avatar, optional media badge, text and author. */
class ReviewData(val icon: Int, val iconSecondary: Int, val content: Int, val author: Int)

/** The reviews of the app in the store. */
interface ReviewRepository

class ReviewRepositoryImpl(val rating: Rating?) : ReviewRepository

/** How an icon is loaded. */
enum class IconLoadRequest { AVATAR }

/** Loads drawables by resource id. */
fun interface DrawableLoader {
    fun loadDrawable(res: Int, request: IconLoadRequest?): Drawable
}

/** The products the Pro screen offers. */
sealed class ProductQuery {
    sealed class Pro : ProductQuery() {
        class WithWallpaper(val wallpaperRef: app.launcher.WallpaperRef) : Pro()
    }
}

/** Icon shapes given as SVG path data on a 100 x 100 box. */
object IconShape {
    /**
     * The data must use SVG path syntax on the 100 x 100 box that RoundWithBadge scales from.
     */
    fun pathFromData(data: String): Path = PathParser.createPathFromPathData(data)
}

/** A context whose resources follow a configuration given later (a fixed locale, for one). */
class LocalizedContext(base: Context, val themeRes: Int) : ContextWrapper(base) {
    /**
     * This stays null until applyConfiguration runs, and until then resources come from the base
     * context.
     */
    private var localized: Context? = null

    /**
     * Each call replaces the previous configuration, so only the last one applies.
     */
    fun applyConfiguration(configuration: Configuration) {
        localized = baseContext.createConfigurationContext(configuration)
    }

    override fun getResources() = (localized ?: baseContext).resources
}

/** An avatar clipped round (clipPath on a 100 x 100 box) with a badge at its bottom end. */
class RoundWithBadge(val main: Drawable, val badge: Drawable, val clipPath: Path) : Drawable() {
    override fun draw(canvas: Canvas) {
        val b = bounds
        // The shape is copied because transform changes the path in place, and clipPath must stay
        // on the 100 box for later draws.
        val path = Path(clipPath)
        // This scales the 100 box to the bounds, then moves it to their corner. For 48 x 48 bounds
        // at (10, 20): scale 0.48, so (100, 100) lands at (58, 68).
        path.transform(Matrix().apply { setScale(b.width() / 100f, b.height() / 100f); postTranslate(b.left.toFloat(), b.top.toFloat()) })
        // Save and restore keep the clip on the avatar only, so the badge is drawn unclipped over
        // its edge.
        canvas.save()
        canvas.clipPath(path)
        main.bounds = b
        main.draw(canvas)
        canvas.restore()
        // The badge side is two fifths of the width in integer math. A 48 px width gives 19 px.
        val size = b.width() * 2 / 5
        badge.setBounds(b.right - size, b.bottom - size, b.right, b.bottom)
        badge.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        main.alpha = alpha
        badge.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        main.colorFilter = colorFilter
        badge.colorFilter = colorFilter
    }

    /**
     * The round clip leaves transparent corners, so this is never opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

/** An offer of the store: the country its price is for. */
class OfferDetails(val effectiveCountry: String?)

class Offer(val details: OfferDetails?)

/** The store's current offers of Pro. */
class Offers(val primary: Offer?, val secondary: Offer?, val tertiary: Offer?)

/** Gives the store's current offers, or null before they are known. */
fun interface PriceSource {
    suspend fun current(): Offers?
}

/** A regional price: the country code and the discount rate (0.4 = 40 % less). */
class PriceFormat(val code: String, val rate: Double)

/** Countries with regionally lowered prices, by country code. */
object PriceTable {
    /**
     * Keys are upper-cased, so look-ups need "IN", not "in". On a duplicate code, the later entry
     * wins.
     */
    val prices: Map<String, PriceFormat> = listOf(
        PriceFormat("in", 0.6), PriceFormat("br", 0.45), PriceFormat("id", 0.55),
        PriceFormat("tr", 0.5), PriceFormat("mx", 0.35), PriceFormat("pl", 0.25),
    ).associateBy { it.code.uppercase() }
}

/** Joins two texts (given or as resources) with a two-argument format string. */
fun Context.join(format: Int, first: CharSequence? = null, firstRes: Int = 0, second: CharSequence? = null, secondRes: Int = 0): String =
    getString(format, first ?: getText(firstRes), second ?: getText(secondRes))

/** Opens a page of the Pro screen in the browser. */
fun AppCompatActivity.browse(url: String, variant: PurchaseProActivity.PurchaseProVariant) {
    LinkOpener.open(this, url)
}

fun AppCompatActivity.browseEnsuringContract(url: String) {
    LinkOpener.open(this, url)
}
