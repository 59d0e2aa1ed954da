/*
 * Builds the list items for the pro purchase screen from remote config flags and string and
 * drawable resources. buildReviewsAndFaq assembles the full list in a fixed order: an optional
 * ownership banner, the items from buildBenefits, a reviews header with a carousel, and an
 * optional FAQ section. fairPricesItem and buildTestimonials each produce their own items.
 * Drawables are loaded on the IO dispatcher, so these builders are suspend functions. Item ids and
 * keys depend only on position, so they stay stable while the flags do not change.
 */
package app.launcher

import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import androidx.core.graphics.PathParser
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the activity used for strings, drawables and span contexts, plus the flags, ownership and
 * loaders that decide which items appear; the resultMapper is not used by the builders here.
 */
class PurchaseProItemBuilder(
  val activity: PurchaseProActivity,
  val showRating: Boolean,
  val remoteConfig: PurchaseRemoteConfig,
  val ownership: PurchaseOwnership,
  val drawableLoader: DrawableLoader,
  val resultMapper: ResultMapper,
  resourceHolder: ResourceHolder,
) {
  /**
   * The Lazy runs the supplier at most once, on the first read of value, using Kotlin's default
   * synchronized mode.
   */
  val benefitsFlow = lazy(WallpaperPaletteSupplier(3, resourceHolder))

  /**
   * Returns null when the flag is off or when price, country or table data is missing. Otherwise
   * it returns one benefits item whose summary is a percentage line followed by an icon and a
   * learn-more link.
   */
  suspend fun fairPricesItem(source: FairPricesSource): PurchaseItem? {
    // A missing flag counts as true, so the item is shown unless the config explicitly disables
    // it.
    if (!(remoteConfig.flags.getBoolean("purchase_screen_show_fair_prices_item") ?: true)) {
      return null
    }
    // Try primary, secondary, and tertiary price info
    val priceInfo: PriceInfo =
      source.priceInfo()
        ?: return null
    // The key is taken from the first non-null tier in the order primary, secondary, tertiary; the
    // result is null if none of them has a payload.
    val countryCode =
      (priceInfo.primary ?: priceInfo.secondary ?: priceInfo.tertiary)?.payload?.key
        ?: return null
    // Countries absent from the table get no item.
    val fairPrice = FairPriceTable.prices[countryCode] ?: return null
    // The default percent format has no fraction digits, and FLOOR never rounds up. For example, a
    // ratio of 0.456 shows as 45% and 0.999 as 99%. The separators depend on the locale.
    val percentFloor = NumberFormat.getPercentInstance().run {
      roundingMode = RoundingMode.FLOOR
      format(fairPrice.ratio)
    }
    val summary = SpannableStringBuilder()
    summary.append(
      activity.getString(R.string.purchase_pro_fair_prices_text, percentFloor)
    )
    summary.append('\n')
    // Add icon placeholder
    val icon = activity.getDrawable(R.drawable.ic_unthemed_launch)
    val iconSpan = VerticalCenteredImageSpan(icon, 1.2f, alignBaseline = true)
    // The offsets below assume the placeholder is exactly one character and the narrow no-break
    // space is another. With a first line of 30 characters plus the newline, the icon sits at 31,
    // the space at 32 and the link starts at 33.
    val iconStart = summary.length
    // Add learn more link after the icon and a narrow no-break space
    val learnMore = activity.getText(R.string.button_learn_more)
    summary.append(ICON_PLACEHOLDER).append('\u202f').append(learnMore)
    val learnMoreStart = iconStart + 2
    // The link span covers exactly the learn-more text and does not include the icon.
    summary.setSpan(
      LinkSpan(HelpLink(9, activity, "https://help.homescreen.example/article/139-price-localization")),
      learnMoreStart,
      learnMore.length + learnMoreStart,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // The image span replaces the placeholder character when the text is drawn.
    summary.setSpan(
      iconSpan,
      iconStart,
      iconStart + 1,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // The item icon is decoded off the main thread; the flag below is text in the title, not this
    // drawable.
    val countryFlag = loadDrawable(R.drawable.ic_ip_act_hand_waving)
    // Build country flag
    val countryCodeString = buildString {
      // English-locale uppercasing keeps letters such as i from changing under locale-specific
      // case rules, for example Turkish.
      val countryCodeUppercase = fairPrice.code.uppercase(Locale.ENGLISH)
      for (char in countryCodeUppercase) {
        // Each letter A–Z becomes a regional indicator symbol, and a pair of these renders as a
        // flag. For example, "de" becomes U+1F1E9 U+1F1EA. Characters outside A–Z produce other
        // code points.
        val regionalIndicator = char - 'A' + 0x1F1E6
        appendCodePoint(regionalIndicator)
      }
    }
    val title =
      activity.concat(
        R.string.concatenation_middot,
        R.string.purchase_pro_fair_prices_title,
        secondText = countryCodeString
      )
    // Int.MAX_VALUE cannot collide with the small sequential ids that buildBenefits assigns from
    // 0.
    return PurchaseItem(
      context = activity,
      group = SectionKind.BENEFITS,
      id = Int.MAX_VALUE,
      icon = countryFlag,
      title = title,
      summary = summary
    )
  }

  /**
   * Suspends the caller until the loader finishes on the IO dispatcher.
   */
  suspend fun loadDrawable(resId: Int): Drawable {
    return withContext(Dispatchers.IO) {
      drawableLoader.load(resId)
    }
  }

  /**
   * Ids are handed out in insertion order, so each one is unique within the list. For example,
   * with short texts, no guarantee and the default action flags, the ids are benefits 0–3, spacer
   * 4, story 5 and discover 6.
   */
  suspend fun buildBenefits(): List<Any> {
    val flags = remoteConfig.flags
    return buildList<Any> {
      var id = 0
      // A missing flag means false, so the longer titles with summaries are used, which adds a
      // fifth item.
      if (flags.getBoolean("purchase_screen_use_short_benefits_text") ?: false) {
        add(
          PurchaseItem(
            activity,
            SectionKind.BENEFITS,
            id++,
            loadDrawable(R.drawable.ic_ip_act_brush),
            R.string.purchase_pro_benefit_themes_access_short
          )
        )
        add(
          PurchaseItem(
            activity,
            SectionKind.BENEFITS,
            id++,
            loadDrawable(R.drawable.ic_ip_act_suggestion),
            R.string.purchase_pro_benefit_customization_short
          )
        )
        add(
          PurchaseItem(
            activity,
            SectionKind.BENEFITS,
            id++,
            loadDrawable(R.drawable.ic_ip_act_flash),
            R.string.purchase_pro_benefit_productivity_tools_short
          )
        )
        add(
          PurchaseItem(
            activity,
            SectionKind.BENEFITS,
            id++,
            loadDrawable(R.drawable.ic_ip_act_heart),
            R.string.purchase_pro_benefit_support_short
          )
        )
      } else {
        add(
          PurchaseItem(
            context = activity,
            group = SectionKind.BENEFITS,
            id = id++,
            icon = loadDrawable(R.drawable.ic_ip_act_brush),
            titleRes = R.string.purchase_pro_benefit_themes_access,
            summaryRes = R.string.purchase_pro_benefit_themes_access_summary
          )
        )
        add(
          PurchaseItem(
            activity,
            SectionKind.BENEFITS,
            id++,
            loadDrawable(R.drawable.ic_ip_act_suggestion),
            R.string.purchase_pro_benefit_themes_customization,
            summaryRes = R.string.purchase_pro_benefit_themes_customization_summary
          )
        )
        add(
          PurchaseItem(
            activity,
            SectionKind.BENEFITS,
            id++,
            loadDrawable(R.drawable.ic_ip_act_flash),
            R.string.purchase_pro_benefit_boost_your_productivity,
            summaryRes = R.string.purchase_pro_benefit_boost_your_productivity_summary
          )
        )
        add(
          PurchaseItem(
            context = activity,
            group = SectionKind.BENEFITS,
            id = id++,
            icon = loadDrawable(R.drawable.ic_ip_act_folder),
            titleRes = R.string.purchase_pro_benefit_stay_organized,
            summaryRes = R.string.purchase_pro_benefit_stay_organized_summary
          )
        )
        add(
          PurchaseItem(
            activity,
            SectionKind.BENEFITS,
            id++,
            loadDrawable(R.drawable.ic_ip_act_heart),
            R.string.purchase_pro_benefit_support_development_v2,
            summaryRes = R.string.purchase_pro_benefit_support_development_summary
          )
        )
      }
      // The guarantee item only appears when the flag is explicitly true.
      if (flags.getBoolean("purchase_screen_show_satisfaction_guarantee") ?: false) {
        add(
          PurchaseItem(
            context = activity,
            group = SectionKind.BENEFITS,
            id = id++,
            icon = loadDrawable(R.drawable.ic_ip_act_smiley),
            titleRes = R.string.purchase_satisfaction_guarantee_title,
            summaryRes = R.string.purchase_satisfaction_guarantee_summary
          )
        )
      }
      val showStoryOfPro = flags.getBoolean("purchase_screen_show_story_of_pro") ?: true
      val showDiscoverAllFeatures = flags.getBoolean("purchase_screen_show_discover_all_features") ?: true
      val showHelpInSheet = flags.getBoolean("purchase_screen_show_help_in_sheet") ?: true
      // This condition is the union of the three action conditions below, so the spacer appears
      // only when at least one action row follows it.
      if (showStoryOfPro || showDiscoverAllFeatures || !showHelpInSheet) {
        add(
          SpacerItem(
            id++,
            (activity.resources.displayMetrics.density * 8.0).roundToInt()
          )
        )
      }
      if (showStoryOfPro) {
        add(
          ActionItem(
            id++,
            activity.getString(R.string.story_of_pro),
            R.drawable.ic_ip_cat_news,
            OpenRowAction(this@PurchaseProItemBuilder, 0)
          )
        )
      }
      if (showDiscoverAllFeatures) {
        add(
          ActionItem(id++, activity.getString(R.string.purchase_pro_button_all_features), R.drawable.ic_ip_act_suggestion, OpenRowAction(this@PurchaseProItemBuilder, 1))
        )
      }
      // The common-questions row is added only when help is not offered in the sheet; a missing
      // flag counts as true, so the row is hidden by default.
      if (!showHelpInSheet) {
        add(
          ActionItem(
            id++,
            activity.getString(R.string.button_common_questions),
            R.drawable.ic_ip_act_help,
            OpenRowAction(this@PurchaseProItemBuilder, 2)
          )
        )
      }
    }
  }

  /**
   * Each photo is loaded on the IO dispatcher one after another; the result keeps the order of the
   * list below.
   */
  suspend fun buildTestimonials(): List<ReviewItem> {
    // Circle path for the author photos
    val circlePath = PathParser.createPathFromPathData("M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0")
    // This context resolves resources in English so author names can be compared with their
    // localized versions.
    val enContext = ContextThemeWrapper(activity, 0)
    val enConfig = Configuration()
    // The new configuration copies the current one so that only the locale differs.
    enConfig.setTo(activity.resources.configuration)
    enConfig.setLocale(Locale.ENGLISH)
    // The override must be applied before the wrapper's resources are first used, because
    // ContextThemeWrapper throws once they exist.
    enContext.applyOverrideConfiguration(enConfig)
    val testimonials = listOf(
      Testimonial(
        author = R.string.review_author_0,
        text = R.string.review_text_0,
        photo = R.drawable.review_author_0,
        source = 0,
      ),
      Testimonial(
        author = R.string.review_author_5,
        text = R.string.review_text_5,
        photo = R.drawable.quote_author_david_pierce,
        source = R.drawable.logo_the_verge
      ),
      Testimonial(
        author = R.string.review_author_1,
        text = R.string.review_text_1,
        photo = R.drawable.review_author_1,
        source = 0,
      ),
      Testimonial(
        author = R.string.review_author_2,
        text = R.string.review_text_2,
        photo = R.drawable.review_author_2,
        source = 0,
      ),
      Testimonial(
        author = R.string.review_author_7,
        text = R.string.review_text_7,
        photo = R.drawable.quote_author_lewis_hilsenteger,
        source = R.drawable.logo_unbox_therapy,
      ),
      Testimonial(
        author = R.string.review_author_3,
        text = R.string.review_text_3,
        photo = R.drawable.review_author_3,
        source = 0,
      ),
      Testimonial(
        author = R.string.review_author_6,
        text = R.string.review_text_6,
        photo = R.drawable.quote_author_marton_barcza,
        source = R.drawable.logo_tech_altar
      ),
      Testimonial(
        author = R.string.review_author_4,
        text = R.string.review_text_4,
        photo = R.drawable.review_author_4,
        source = 0
      )
    )
    // Keys equal list positions, so reordering the testimonials changes the keys.
    return testimonials.mapIndexed { index, testimonial ->
      val photo = withContext(Dispatchers.IO) {
        drawableLoader.loadReviewPhoto(testimonial, circlePath)
      }
      val englishAuthor = enContext.getString(testimonial.author)
      val author = activity.getString(testimonial.author)
      val text = activity.getString(testimonial.text)
      ReviewItem(
        key = index,
        text = text,
        author = if (englishAuthor != author) {
          activity.concat(
            R.string.concatenation_parentheses,
            secondRes = R.string.quote_translated,
            firstText = author
          )
        } else {
          author
        },
        photo = photo
      )
    }
  }

  suspend fun buildReviewsAndFaq(): List<Any> {
    val flags = remoteConfig.flags
    return buildList<Any> {
      if (!showRating) {
        (ownership as DefaultPurchaseOwnership).purchase?.let {
          add(OwnershipBanner(activity, it))
        }
      }

      val benefits = buildBenefits()
      addAll(benefits)

      val reviewsHeader = SectionHeader(SectionKind.REVIEWS, activity.getString(R.string.purchase_pro_review_header))
      addAll(
        buildList<Any> {
          // The rating header replaces the plain reviews header when the config allows it. The
          // count is formatted for the locale, for example 100,000 or 100.000.
          val ratingHeader = if (remoteConfig.showOverallRating) {
            RatingHeader(
              activity.getString(
                R.string.overall_rating_description_v2,
                NumberFormat.getNumberInstance().format(100000)
              )
            )
          } else {
            null
          }
          add(ratingHeader ?: reviewsHeader)
          SpannableStringBuilder()
            .append(activity.getString(R.string.purchase_pro_review_disclaimer), StyleSpan(Typeface.ITALIC), 0)
          add(ReviewsCarouselItem(SectionKind.REVIEWS, 1))
        }
      )

      // A missing flag means the FAQ is shown; when it is disabled, nothing after the reviews is
      // added.
      if (!(flags.getBoolean("purchase_screen_show_faq") ?: true)) {
        addAll(emptyList<Any>())
      } else {
        val faqItems = buildList<Any> {
          add(
            SectionHeader(SectionKind.FAQ, activity.getString(R.string.pro_faq_header))
          )
          // Both variants use key 1, so switching the flag keeps the row's identity.
          if (flags.getBoolean("purchase_screen_faq_replace_price_item") ?: false) {
            add(
              FaqItem(
                key = 1,
                question = activity.getString(R.string.pro_faq_why_charge_for_pro_question),
                answer = activity.getString(R.string.pro_faq_why_charge_for_pro_answer),
                link = "https://help.homescreen.example/article/104-pricing",
                linkText = activity.getString(R.string.button_learn_more)
              )
            )
          } else {
            add(
              FaqItem(
                key = 1,
                question = activity.getString(R.string.pro_faq_pro_expensive_question),
                answer = activity.getString(R.string.pro_faq_pro_expensive_answer),
                link = "https://help.homescreen.example/article/104-pricing",
                linkText = activity.getString(R.string.button_learn_more)
              )
            )
          }
          add(
            FaqItem(
              key = 2,
              question = activity.getString(R.string.pro_faq_cancel_question),
              answer = activity.getString(R.string.pro_faq_cancel_answer),
              link = "https://support.google.com/googleplay/answer/7018481",
              linkText = activity.getString(R.string.pro_faq_cancel_button)
            )
          )
          add(
            FaqItem(
              key = 3,
              question = activity.getString(R.string.pro_faq_purchase_failed_question),
              answer = activity.getString(R.string.pro_faq_purchase_failed_answer),
              link = "https://support.google.com/googleplay/answer/1267137",
              linkText = activity.getString(R.string.pro_faq_purchase_failed_action)
            )
          )
          add(
            FaqItem(
              key = 4,
              question = activity.getString(R.string.pro_faq_more_questions_question),
              answer = activity.getString(R.string.pro_faq_more_questions_answer),
              link = "https://help.homescreen.example",
              linkText = activity.getString(R.string.pro_faq_more_questions_action)
            )
          )
        }
        addAll(faqItems)
      }
    }
  }

  companion object {
    /**
     * Must stay one character long, because fairPricesItem computes the span offsets from
     * iconStart + 1 and iconStart + 2.
     */
    private const val ICON_PLACEHOLDER = "?"
  }
}
