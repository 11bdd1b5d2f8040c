/*
 * Builds the rows of the Pro purchase screen: benefit rows, link actions, quote cards, a
 * regional-pricing row, a review header with a disclaimer, and FAQ entries. Remote flags from
 * featureFlags.appConfig choose which rows appear and which wording they use. An unset flag counts
 * as on where the code tests != false, and as off where it tests == true. buildReviewItems
 * includes the output of getBenefitItems and then appends the review and FAQ blocks. loadQuotes
 * and buildFairPricesItem are separate entry points. Drawables are loaded through drawableLoader
 * on the IO dispatcher, which is why the builders are suspend functions.
 */
package launcher

import android.content.res.Configuration
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.launcher.ClickSpan
import app.launcher.Scheduler
import app.launcher.Session
import app.launcher.TintedDrawable as IconSpan
import app.launcher.WallpaperRef
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import java.io.IOException
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * wallpaperRef is a plain constructor parameter, not a property. It stays reachable only because
 * the productLoader initializer captures it.
 */
class PurchaseProItems(
    val activity: PurchaseProActivity,
    val showOverallRating: Boolean,
    val featureFlags: Session,
    val reviewRepository: ReviewRepository,
    val drawableLoader: DrawableLoader,
    val callbacks: Scheduler,
    wallpaperRef: WallpaperRef,
) {

    companion object {

        /**
         * This is larger than any order getBenefitItems assigns. The highest order it can assign
         * is 9: five long-form benefits, then the guarantee, the space and three actions.
         */
        private const val FAIR_PRICES_ORDER = Int.MAX_VALUE

        /**
         * Shown through the default-locale number format, so it appears with grouping separators,
         * for example "100,000" in US English.
         */
        private const val OVERALL_RATING_COUNT = 100000
    }

    /**
     * The property holds the Lazy wrapper itself, not the query. The query object is created only
     * on the first read of productLoader.value.
     */
    val productLoader = lazy {
        ProductQuery.Pro.WithWallpaper(wallpaperRef)
    }

    /**
     * Returns either four short-text benefits (orders 0–3) or five long-text benefits with
     * summaries (orders 0–4). Optional rows follow, numbered on from the list size.
     */
    suspend fun getBenefitItems(): List<Any> {
        val config = featureFlags.appConfig
        return buildList {
            val section = Section.BENEFITS

            // Only an explicit true selects the short titles. A missing flag falls through to the
            // long variant with summaries.
            if (config.getFlag("purchase_screen_use_short_benefits_text") == true) {
                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_brush.loadDrawable(),
                        order = 0,
                        titleRes = R.string.purchase_pro_benefit_themes_access_short,
                    ),
                )
                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_suggestion.loadDrawable(),
                        order = 1,
                        titleRes = R.string.purchase_pro_benefit_customization_short,
                    ),
                )
                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_flash.loadDrawable(),
                        order = 2,
                        titleRes = R.string.purchase_pro_benefit_productivity_tools_short,
                    ),
                )
                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_heart.loadDrawable(),
                        order = 3,
                        titleRes = R.string.purchase_pro_benefit_support_short,
                    ),
                )
            } else {
                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_brush.loadDrawable(),
                        order = 0,
                        titleRes = R.string.purchase_pro_benefit_themes_access,
                        summaryRes = R.string.purchase_pro_benefit_themes_access_summary,
                    ),
                )
                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_suggestion.loadDrawable(),
                        order = 1,
                        titleRes = R.string.purchase_pro_benefit_themes_customization,
                        summaryRes = R.string.purchase_pro_benefit_themes_customization_summary,
                    ),
                )
                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_flash.loadDrawable(),
                        order = 2,
                        titleRes = R.string.purchase_pro_benefit_boost_your_productivity,
                        summaryRes = R.string.purchase_pro_benefit_boost_your_productivity_summary,
                    ),
                )

                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_folder.loadDrawable(),
                        order = 3,
                        titleRes = R.string.purchase_pro_benefit_stay_organized,
                        summaryRes = R.string.purchase_pro_benefit_stay_organized_summary,
                    ),
                )

                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_heart.loadDrawable(),
                        order = 4,
                        titleRes = R.string.purchase_pro_benefit_support_development_v2,
                        summaryRes = R.string.purchase_pro_benefit_support_development_summary,
                    ),
                )
            }
            // Continues numbering after the fixed benefits. The optional rows therefore get
            // consecutive orders with no gaps, whichever of them are present. For example, in the
            // long variant with every option on, the guarantee gets 5, the space 6 and the actions
            // 7 to 9.
            var nextOrderItem = this.size
            // Shown only when the flag is explicitly true.
            if (config.getFlag("purchase_screen_show_satisfaction_guarantee") == true) {
                add(
                    BenefitItem(
                        activity = activity,
                        section = section,
                        iconPackIcon = R.drawable.ic_ip_act_smiley.loadDrawable(),
                        order = nextOrderItem++,
                        titleRes = R.string.purchase_satisfaction_guarantee_title,
                        summaryRes = R.string.purchase_satisfaction_guarantee_summary,
                    ),
                )
            }
            // Each condition here matches one of the three action blocks below. The spacer is
            // therefore added exactly when at least one action follows it, which separates the
            // benefits from the actions.
            val showSpace = (
                config.getFlag("purchase_screen_show_story_of_pro") != false ||
                    config.getFlag("purchase_screen_show_discover_all_features") != false ||
                    config.getFlag("purchase_screen_show_help_in_sheet") == false
                )
            if (showSpace) {
                // This is 8dp in pixels. For example, a density of 2.75 gives 22.0, which rounds
                // to 22 px.
                val spaceHeight = activity.resources.displayMetrics.density * 8.0
                add(
                    SpaceItem(
                        order = nextOrderItem++,
                        heightPx = spaceHeight.roundToInt(),
                    ),
                )
            }
            // Shown unless the flag is explicitly false, so an unset flag shows this link.
            if (config.getFlag("purchase_screen_show_story_of_pro") != false) {
                add(
                    ActionItem(
                        order = nextOrderItem++,
                        title = activity.getString(R.string.story_of_pro),
                        icon = R.drawable.ic_ip_cat_news,
                        onClick = ActionClick(activity, PurchaseProActivity.NEWS_PRO_URL),
                    ),
                )
            }
            // Same rule as above: hidden only by an explicit false.
            if (config.getFlag("purchase_screen_show_discover_all_features") != false) {
                add(
                    ActionItem(
                        order = nextOrderItem++,
                        title = activity.getString(R.string.purchase_pro_button_all_features),
                        icon = R.drawable.ic_ip_act_suggestion,
                        onClick = ActionClick(activity, PurchaseProActivity.PRO_COMPARISON_URL),
                    ),
                )
            }
            // Inverted rule: the FAQ link appears here only when the flag is explicitly false.
            // With the flag unset or true, this link is left out.
            if (config.getFlag("purchase_screen_show_help_in_sheet") == false) {
                add(
                    ActionItem(
                        order = nextOrderItem++,
                        title = activity.getString(R.string.button_common_questions),
                        icon = R.drawable.ic_ip_act_help,
                        onClick = ActionClick(activity, PurchaseProActivity.FAQS_PRO_URL),
                    ),
                )
            }
        }
    }

    /**
     * Builds eight quote cards in the fixed order of the list below; each card's order is its list
     * index, 0 to 7. A review with a secondary icon gets a clipped avatar with that icon as a
     * badge. Text that differs from the English resource is marked as translated.
     */
    suspend fun loadQuotes(): List<QuoteItem> {
        // Circular clip for the quote avatars
        val clipPath: Path = IconShape.pathFromData("M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0")
        // English resources, used to tell whether a review is shown in translation
        val localizedContext = LocalizedContext(activity, 0)
        // This copies the activity's configuration and changes only the locale. The English
        // context then matches every other resource qualifier, and the activity's own
        // configuration is not modified.
        val configuration = Configuration()
        configuration.setTo(activity.resources.configuration)
        configuration.setLocale(Locale.ENGLISH)
        localizedContext.applyConfiguration(configuration)

        return listOf(
            ReviewData(
                icon = R.drawable.review_author_0,
                iconSecondary = 0,
                content = R.string.review_text_0,
                author = R.string.review_author_0,
            ),
            ReviewData(
                icon = R.drawable.quote_author_david_pierce,
                iconSecondary = R.drawable.logo_the_verge,
                content = R.string.review_text_5,
                author = R.string.review_author_5,
            ),
            ReviewData(
                icon = R.drawable.review_author_1,
                iconSecondary = 0,
                content = R.string.review_text_1,
                author = R.string.review_author_1,
            ),
            ReviewData(
                icon = R.drawable.review_author_2,
                iconSecondary = 0,
                content = R.string.review_text_2,
                author = R.string.review_author_2,
            ),
            ReviewData(
                icon = R.drawable.quote_author_lewis_hilsenteger,
                iconSecondary = R.drawable.logo_unbox_therapy,
                content = R.string.review_text_7,
                author = R.string.review_author_7,
            ),
            ReviewData(
                icon = R.drawable.review_author_3,
                iconSecondary = 0,
                content = R.string.review_text_3,
                author = R.string.review_author_3,
            ),
            ReviewData(
                icon = R.drawable.quote_author_marton_barcza,
                iconSecondary = R.drawable.logo_tech_altar,
                content = R.string.review_text_6,
                author = R.string.review_author_6,
            ),
            ReviewData(
                icon = R.drawable.review_author_4,
                iconSecondary = 0,
                content = R.string.review_text_4,
                author = R.string.review_author_4,
            ),
        ).mapIndexed { index, review ->
            val quoteIcon = withContext(Dispatchers.IO) {
                // Only the main avatar is loaded with the AVATAR request. The badge is loaded with
                // a null request.
                val avatarReq = IconLoadRequest.AVATAR
                val primaryAvatar = drawableLoader.loadDrawable(review.icon, avatarReq)
                // An iconSecondary of 0 means the review has no badge, and nothing is loaded for
                // it.
                val secondaryAvatar = if (review.iconSecondary != 0) {
                    drawableLoader.loadDrawable(review.iconSecondary, null)
                } else {
                    null
                }
                // The badge is used only when both drawables load. If the badge fails to load, the
                // plain avatar is shown. If the avatar fails, the icon is null even when the badge
                // loaded.
                if (primaryAvatar != null && secondaryAvatar != null) {
                    RoundWithBadge(
                        main = primaryAvatar,
                        badge = secondaryAvatar,
                        clipPath = clipPath,
                    )
                } else {
                    primaryAvatar
                }
            }
            // Both strings are read from the same resource id: one in English, one in the user's
            // locale. They are equal when the device is in English or the string has no
            // translation.
            val content = localizedContext.getString(review.content)
            val creatorName = activity.getString(review.author)
            val originalContent = activity.getString(review.content)
            val adjustedContent = if (content == originalContent) {
                originalContent
            } else {
                // When the texts differ, the localized quote is passed to join together with the
                // "translated" label and the parentheses format.
                val format = R.string.concatenation_parentheses
                val original = R.string.quote_translated
                activity.join(format = format, secondRes = original, first = originalContent)
            }
            QuoteItem(
                order = index,
                author = creatorName,
                content = adjustedContent,
                icon = quoteIcon,
            )
        }
    }

    /**
     * The exception is declared so Java callers can catch it. Returns null when no offer is
     * available, when the selected offer has no effective country, or when PriceTable has no entry
     * for that country.
     */
    @Throws(IOException::class)
    suspend fun buildFairPricesItem(getPrices: PriceSource): BenefitItem? {
        val offers = getPrices.current() ?: return null
        // The first non-null offer is chosen before its details are read. So if primary exists but
        // has no country, the method returns null instead of trying secondary.
        val price = (offers.primary ?: offers.secondary ?: offers.tertiary)?.details?.effectiveCountry ?: return null
        val priceFormat = PriceTable.prices[price] ?: return null
        // This uses the default locale with FLOOR rounding. For example, a rate of 0.456 is shown
        // as "45%", not "46%", so the shown discount is never rounded up.
        val notation = NumberFormat.getPercentInstance()
        notation.roundingMode = RoundingMode.FLOOR
        val rate = notation.format(priceFormat.rate)
        val description = SpannableStringBuilder().apply {
            append(activity.getString(R.string.purchase_pro_fair_prices_text, rate))
            appendLine()
            val launcher = IconSpan(activity.getDrawable(R.drawable.ic_unthemed_launch), 1.2F, true)
            // Here spanStart is the index of the "?" placeholder. For example, if the text and
            // newline take 40 chars, "?" is at 40, the narrow no-break space at 41, and the label
            // starts at 42.
            val spanStart = length
            val buttonLearnMore = activity.getText(R.string.button_learn_more)
            // "?" is only a placeholder that the icon span draws over. The narrow no-break space
            // keeps the icon on the same line as the label.
            append("?").append('\u202F').append(buttonLearnMore)

            // The click span starts at spanStart + 2, skipping the placeholder and the space, so
            // only the label text is tappable.
            setSpan(
                ClickSpan {
                    activity.browseEnsuringContract("https://help.example/article/139-price-localization")
                },
                spanStart + 2,
                spanStart + 2 + buttonLearnMore.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // The icon span covers exactly the single "?" char.
            setSpan(launcher, spanStart, spanStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return BenefitItem(
            activity = activity,
            section = Section.BENEFITS,
            iconPackIcon = R.drawable.ic_ip_act_hand_waving.loadDrawable(),
            order = FAIR_PRICES_ORDER,
            title = activity.join(
                format = R.string.concatenation_middot,
                firstRes = R.string.purchase_pro_fair_prices_title,
                second = buildString {
                    // Uppercasing with Locale.ENGLISH keeps the letters A–Z on devices whose
                    // locale changes case mapping, such as Turkish "i". For example, "de" becomes
                    // 'D' 0x44 + 0x1F1A5 = 0x1F1E9 and 'E' becomes 0x1F1EA. appendCodePoint writes
                    // each of these as a surrogate pair.
                    priceFormat.code.uppercase(Locale.ENGLISH).forEach { char ->
                        // Regional indicator symbols, which render the country code as a flag
                        val base = char.toInt() + 0x1F1A5
                        appendCodePoint(base)
                    }
                },
            ),
            instructions = description,
        )
    }

    /**
     * Builds the complete list: an optional rating summary, all benefit items, the review header
     * and footer, and the FAQ block, in that order.
     */
    suspend fun buildReviewItems(): List<Any> {
        val config = featureFlags.appConfig
        return buildList {
            // The summary is added only when showOverallRating is false. This requires
            // reviewRepository to be a ReviewRepositoryImpl; any other implementation makes the
            // cast throw ClassCastException. A null rating adds no row.
            if (!showOverallRating) {
                val repository = (reviewRepository as ReviewRepositoryImpl).rating
                val rating = repository?.let { RatingSummary(activity, it) }
                if (rating != null)
                    add(rating)
            }
            addAll(getBenefitItems())
            val reviewHeaderTitle = activity.getString(
                R.string.purchase_pro_review_header,
            )
            val reviewSection = Section.REVIEWS
            val reviewHeader = HeaderItem(
                section = reviewSection,
                title = reviewHeaderTitle,
            )

            addAll(
                buildList<Any> {
                    // This choice depends on featureFlags.overallRatingEnabled, not on the
                    // showOverallRating constructor argument; the two are read separately.
                    // reviewHeader is built even when RatingText is used instead.
                    val header = if (featureFlags.overallRatingEnabled) {
                        RatingText(
                            instructions = activity.getString(
                                R.string.overall_rating_description_v2,
                                NumberFormat.getNumberInstance()
                                    .format(OVERALL_RATING_COUNT),
                            ),
                        )
                    } else {
                        reviewHeader
                    }
                    add(header)

                    // The whole disclaimer is set in italics with span flags 0, and it closes the
                    // reviews section.
                    val disclaimer = SpannableStringBuilder()
                        .append(
                            activity.getString(R.string.purchase_pro_review_disclaimer),
                            StyleSpan(Typeface.ITALIC),
                            0,
                        )
                    add(SectionFooter(reviewSection, disclaimer))
                },
            )
            // FAQ entries are left out only when the flag is explicitly false. An unset flag shows
            // them.
            addAll(
                if (config.getFlag("purchase_screen_show_faq") == false) {
                    emptyList<Any>()
                } else {
                    buildList<Any> {
                        add(HeaderItem(Section.FAQ, activity.getString(R.string.pro_faq_header)))
                        // Both alternatives use order 1 and the same help link; only the question
                        // and answer strings differ.
                        if (config.getFlag("purchase_screen_faq_replace_price_item") == true) {
                            add(
                                FaqItem(
                                    order = 1,
                                    question = activity.getString(R.string.pro_faq_why_charge_for_pro_question),
                                    answer = activity.getString(R.string.pro_faq_why_charge_for_pro_answer),
                                    urlLabel = activity.getString(R.string.button_learn_more),
                                    url = "https://help.example/article/104-price-of-pro",
                                ),
                            )
                        } else {
                            add(
                                FaqItem(
                                    order = 1,
                                    question = activity.getString(R.string.pro_faq_pro_expensive_question),
                                    answer = activity.getString(R.string.pro_faq_pro_expensive_answer),
                                    urlLabel = activity.getString(R.string.button_learn_more),
                                    url = "https://help.example/article/104-price-of-pro",
                                ),
                            )
                        }
                        // Orders 2 to 4 are fixed. The FAQ block always has one header and four
                        // entries when it is shown.
                        add(
                            FaqItem(
                                order = 2,
                                question = activity.getString(R.string.pro_faq_cancel_question),
                                answer = activity.getString(R.string.pro_faq_cancel_answer),
                                urlLabel = activity.getString(R.string.pro_faq_cancel_button),
                                url = "https://support.google.com/googleplay/answer/7018481",
                            ),
                        )
                        add(
                            FaqItem(
                                order = 3,
                                question = activity.getString(R.string.pro_faq_purchase_failed_question),
                                answer = activity.getString(R.string.pro_faq_purchase_failed_answer),
                                urlLabel = activity.getString(R.string.pro_faq_purchase_failed_action),
                                url = "https://support.google.com/googleplay/answer/1267137",
                            ),
                        )
                        add(
                            FaqItem(
                                order = 4,
                                question = activity.getString(R.string.pro_faq_more_questions_question),
                                answer = activity.getString(R.string.pro_faq_more_questions_answer),
                                urlLabel = activity.getString(R.string.pro_faq_more_questions_action),
                                url = "https://help.example",
                            ),
                        )
                    }
                },
            )
        }
    }

    /**
     * This is an inner class so it can read featureFlags. Its own activity parameter shadows the
     * outer property. The clicked View is ignored.
     */
    private inner class ActionClick(private val activity: AppCompatActivity, private val url: String) :
        (View) -> Unit {

        override fun invoke(view: View) {
            // appConfig is read at click time, so the variant passed to browse reflects the flags
            // at that moment, not when the item was built.
            activity.browse(url, PurchaseProActivity.PurchaseProVariant(featureFlags.appConfig))
        }
    }

    /**
     * A member extension on a drawable resource id, usable only inside this class. It loads on the
     * IO dispatcher with a null request, unlike the AVATAR request used for quote avatars.
     */
    suspend fun Int.loadDrawable(): Drawable = withContext(Dispatchers.IO) {
        drawableLoader.loadDrawable(this@loadDrawable, null)
    }
}
