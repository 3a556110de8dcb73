/*
 * Data-binding adapters that turn expert and stock models into styled text, chart sections and
 * follow-button states. Each adapter is a standalone extension called by generated binding code
 * whenever its attribute's value changes, so the adapters share no state. The two rank adapters
 * format numbers, fill a string resource, then colour parts of the result; they rely on
 * indexOfOutside so that a total made of the same digits as the rank gets its own span. Null
 * inputs show a dash, an empty string, a fallback message, or hide the view.
 */
package com.welmebex.android.ui.selriro

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.models.FennoFenModel
import com.welmebex.android.models.ExpertModel
import com.welmebex.android.models.StockRatingDistribution
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.getDpToPx
import com.welmebex.android.ui.getFlagAndCountryNameString
import com.welmebex.android.ui.getNameRes
import com.welmebex.android.ui.getRatingTitleRes
import com.welmebex.android.ui.markets.colorByRating
import com.welmebex.android.ui.setTextColorRes
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@BindingAdapter("expertModelForRanks")
fun TextView.setExpertsRanks(model: FennoFenModel) {
    model.apply {
        // Only the same-type total is checked; when it is null the view is cleared and nothing
        // else is formatted.
        if (model.totalSameTypeExperts == null) {
            text = ""
            return@apply
        }

        // Uses the default locale's grouping, so 12345 becomes "12,345" in a US locale; the span
        // searches below look for these formatted strings, not the raw numbers.
        val formatter = NumberFormat.getInstance()
        val rankBold = "#${formatter.format(sameTypeRank)}"
        val textRanked = "#${formatter.format(globalRank)}"
        val totalRanked = formatter.format(totalSameTypeExperts)
        val totalAllExperts = formatter.format(totalExperts)
        // The resource takes five arguments in this order: same-type rank, same-type total, type
        // name, global rank, global total.
        val string = context.getString(
            R.string.expert_rankings_details,
            rankBold,
            totalRanked,
            context.getString(type.getNameRes()),
            textRanked,
            totalAllExperts
        )
        val spannableString = SpannableString(string)
        // The rank's span goes on the first place its text appears; the total's on the first
        // place outside the rank, which may hold the same digits.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.positiveGreen)
            ),
            string.indexOf(rankBold),
            string.indexOf(rankBold) + rankBold.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.colorAccent)
            ),
            string.indexOfOutside(totalRanked, rankBold),
            string.indexOfOutside(totalRanked, rankBold) + totalRanked.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        text = spannableString
    }
}

@BindingAdapter("goodRecommendations", "totalRecommendations", "recommendationsExpertType")
fun TextView.portionOfSuccessfulRatings(
    successful: Int?,
    totalTransactions: Int?,
    expertType: ExpertType
) {
    // Either count missing falls back to the no-history message in the secondary colour.
    if (successful == null || totalTransactions == null) {
        text = this.context.getString(R.string.no_rating_history)
        setTextColorRes(R.color.secondaryTextOffwhite)
    } else {

        // Insiders get the transaction-ratio wording; every other type uses the ratings wording,
        // with the same two numbers.
        val string = when (expertType) {
            ExpertType.INSIDER -> this.context.getString(
                R.string.success_transaction_ratio,
                successful,
                totalTransactions
            )
            else -> this.context.getString(
                R.string.successful_expert_ratings,
                successful,
                totalTransactions
            )
        }

        text = string
    }
}

@BindingAdapter("geoCoverageCountries")
fun TextView.setGeoCoverage(countries: List<Country>?) {

    // Null and empty lists both show "-", so the resource always receives a value.
    val txt = if (countries.isNullOrEmpty())
        "-"
    else {
        countries.joinToString(transform = { it.getFlagAndCountryNameString(context) })
    }

    text = context.getString(R.string.geo_coverage, txt)
}

@BindingAdapter("ratingDistribution")
fun DoughnutChart.bindRatingDistribution(distribution: StockRatingDistribution?) {
    // A null distribution leaves the chart showing whatever it last held.
    distribution?.let {
        // Sections go in buy, hold, sell order, coloured green, gray and red.
        setDataSet(
            listOf(
                DoughnutChart.Section(
                    it.buy,
                    getColor(R.color.positiveGreen)
                ),
                DoughnutChart.Section(
                    it.hold,
                    getColor(R.color.textGray)
                ),
                DoughnutChart.Section(
                    it.sell,
                    getColor(R.color.negativeRed)
                ),
            )
        )
    }
}

@BindingAdapter("startDate", "endDate")
fun TextView.bindTimePeriod(start: LocalDateTime?, end: LocalDateTime?) {
    if (start == null) {
        text = "-"
    } else {
        // Month names come out in the default locale, for example "Mar 05, 2024".
        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
        // Without an end date only the start is shown; with one, both are joined by " - ".
        if (end == null)
            text = formatter.format(start)
        else
            text = "${formatter.format(start)} - ${formatter.format(end)}"
    }
}

@BindingAdapter("stockRatingValue")
fun TextView.bindStockRating(rating: RatingType) {
    setText(rating.getRatingTitleRes())
    // Colours the text to match the rating, after the title has been set.
    colorByRating(this, rating, true)
}

@BindingAdapter("isFollowingExpert")
fun MaterialButton.updateFollowButton(isFollowing: Boolean?) {

    // Null hides the button and takes up no layout space; any non-null value makes it visible
    // again.
    if (isFollowing == null) {
        isGone = true
    } else {
        isVisible = true
        // The followed state is an outlined accent button: transparent fill, accent text and icon,
        // and a 1dp accent stroke.
        if (isFollowing) {
            setTextColorRes(R.color.colorAccent)
            setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                context,
                android.R.color.transparent
            )))
            text = context.getString(R.string.following)
            setIconResource(R.drawable.ic_expert_followed)
            setIconTintResource(R.color.colorAccent)
            setStrokeWidth(getDpToPx(1).toInt())
            setStrokeColorResource(R.color.colorAccent)
        } else {
            // The text appearance is applied first because it can replace the text colour, so the
            // white colour set next must come after it.
            setTextAppearance(R.style.Widget_MaterialComponents_Button)
            setTextColorRes(R.color.mainTextWhite)
            setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                context,
                R.color.colorAccent
            )))
            text = context.getString(R.string.follow)
            setIconResource(R.drawable.ic_expert_not_followed)
            setIconTintResource(R.color.white)
        }
    }
}

@BindingAdapter("expertRanksData")
fun TextView.setExpertRanks(model: ExpertModel?) {


    // The global rank and the same-type total are both needed for the text and the spans, so if
    // either is missing the view is cleared.
    if (model == null || model.globalRank == null || model.totalSameTypeExperts == null) {
        text = ""
        return
    }

    val formatter = NumberFormat.getInstance()

    // INSTITUTIONAL experts are named with the hedge-fund label; types without their own branch
    // use the generic label.
    val resId = when (model.type) {
        ExpertType.BLOGGER -> R.string.blogger
        ExpertType.ANALYST -> R.string.analyst
        ExpertType.INSIDER -> R.string.insider
        ExpertType.INSTITUTIONAL -> R.string.hedge_fund
        else -> R.string.expert
    }

    val globRank = "#${formatter.format(model.globalRank)}"
    val out = formatter.format(model.totalSameTypeExperts)


    // The label argument comes after the rank and the total.
    val string = context.getString(R.string.ranked_out_of_hedge_funds, globRank, out, context.getString(resId))
    val spannableString = SpannableString(string)
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.positiveGreen)
        ),
        string.indexOf(globRank),
        string.indexOf(globRank) + globRank.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.colorAccent)
        ),
        string.indexOfOutside(out, globRank),
        string.indexOfOutside(out, globRank) + out.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    text = spannableString
}

/**
 * Returns the first index of value that does not overlap the first occurrence of skip, falling
 * back to the plain first index (or -1) if every match overlaps.
 */
private fun String.indexOfOutside(value: String, skip: String): Int {
    val skipStart = indexOf(skip)
    var index = indexOf(value)
    // Overlap test: the match starts before skip ends and ends after skip starts. In "#1 out of 1
    // analysts" with skip "#1" (0..2) and value "1", index 1 overlaps, so the search moves on to
    // index 10. If skip is absent, skipStart is -1 and no match is skipped.
    while (index >= 0 && skipStart >= 0 && index < skipStart + skip.length && index + value.length > skipStart) {
        // Searching from index + 1 also finds matches that overlap the previous one.
        index = indexOf(value, index + 1)
    }
    return if (index >= 0) index else indexOf(value)
}
