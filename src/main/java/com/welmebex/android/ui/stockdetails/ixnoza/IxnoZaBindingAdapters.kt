/*
 * Formats investor-sentiment figures into TextViews through data-binding adapters. Each adapter
 * checks its nullable bound values and shows a placeholder ("-", empty text or the N/A string)
 * when a required one is missing. Otherwise it fills a string resource and, in most cases, colors
 * and bolds part of the result with spans. Ratios arrive as fractions, and the locale percent
 * format multiplies by 100, so 0.05 shows as 5%. The change adapters prefix ▲ or ▼ by sign and
 * color green, red or gray; setSentimentScore gets its color and words from sentimentColorAndText.
 */
package com.welmebex.android.ui.stockdetails.ixnoza

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.welmebex.android.R
import com.welmebex.android.models.IndividualIxnoZaEnum
import com.welmebex.android.models.IxnoZaLastChangeEnum
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.stockdetails.stockoverview.rangeOf

import java.text.NumberFormat

import kotlin.math.absoluteValue

/**
 * Data binding calls this only when both attributes are set on the view, since requireAll defaults
 * to true.
 */
@BindingAdapter("ixnoZaPercentOfPortfoliosPercent", "ixnoZaPercentOfPortfoliosTicker")
fun ixnoZaPercentOfPortfolios(view: TextView, percent: Double?, ticker: String?) {
    if (percent == null || ticker == null) {
        view.text = "-"
        return
    }
    // The percent format scales by 100 and keeps at most one fraction digit, so 0.1234 renders as
    // 12.3% in an English locale.
    val format = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 1
    }
    // Exact zero is spelled out. Any value below 0.001 would round to 0% at one digit, so it shows
    // "<0.1%" instead; for example, 0.0004 gives "<0.1%".
    val percentStr = when {
        percent == 0.0 -> "0.0%"
        percent < 0.001 -> "<0.1%"
        else -> format.format(percent)
    }

    val text = view.context.getString(
        R.string.investor_sentiment_percent_of_portfolio,
        percentStr,
        ticker
    )

    // The span covers the first percentStr.length characters, so it lands on the percent only when
    // the string resource begins with that argument.
    val spannable = SpannableString(text).apply {

        setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(view.context, R.color.positiveGreen)
            ),
            0, percentStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setSpan(StyleSpan(Typeface.BOLD), 0, percentStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    view.text = spannable
}

@BindingAdapter(
    "ixnoZaAverageAllocationFilter",
    "ixnoZaAverageAllocationPercent",
    "ixnoZaAverageAllocationTicker"
)
fun ixnoZaAverageAllocation(
    view: TextView,
    filterType: IndividualIxnoZaEnum?,
    percentAllocated: Double?,
    ticker: String?
) {
    // All three values are required; if any is missing, the view shows "-".
    if (filterType == null || percentAllocated == null || ticker == null) {
        view.text = "-"
        return
    }

    // This is an exhaustive when over the enum, so adding a constant to IndividualIxnoZaEnum needs
    // a new branch here and in the other filter switches.
    val allocationType = when (filterType) {
        IndividualIxnoZaEnum.ALL_INVESTORS -> view.context.getString(R.string.investors_1)
        IndividualIxnoZaEnum.BEST_PERFORMING_INVESTORS -> view.context.getString(R.string.best_performing_investors_small)
    }

    val percentFormat = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 1
    }
    val percentStr =  percentFormat.format(percentAllocated)

    val text = view.context.getString(
        R.string.investor_ticker_allocation,
        allocationType,
        percentStr,
        ticker
    )
    // Each span is placed by searching the finished text with rangeOf. The range's start and
    // endInclusive are passed as the span's start and end, and rangeOf is called again for each
    // bound.
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(Color.WHITE), text.rangeOf(allocationType).start, text.rangeOf(allocationType).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), text.rangeOf(allocationType).start, text.rangeOf(allocationType).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.positiveGreen)), text.rangeOf(percentStr).start, text.rangeOf(percentStr).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), text.rangeOf(percentStr).start, text.rangeOf(percentStr).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    view.text = spannable
}

@BindingAdapter("ixnoZaPortfolioChange")
fun portfolioChangePercent(view: TextView, change: Double?) {

    // A missing change is shown as gray N/A text rather than a blank.
    if (change == null) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.neutralGray))
        view.text = view.context.getText(R.string.n_a)
        return
    }

    // The sign picks both the arrow and the color, so zero gets no arrow and gray text.
    val (prefix, colorInt) = when {
        change > 0.0 -> Pair("▲", ContextCompat.getColor(view.context, R.color.positiveGreen))
        change < 0.0 -> Pair("▼", ContextCompat.getColor(view.context, R.color.negativeRed))
        else -> Pair("", ContextCompat.getColor(view.context, R.color.neutralGray))
    }


    // Only the magnitude is formatted because the arrow carries the sign. For example, -0.0234
    // gives ▼2.3% and 0.0004 gives ▲<0.1%.
    val percentStr = when {
        change == 0.0 -> "0.0%"
        change.absoluteValue < 0.001 -> "<0.1%"
        else ->  NumberFormat.getPercentInstance().apply {
            maximumFractionDigits = 1
        }.format(change.absoluteValue)
    }

    view.setTextColor(colorInt)
    view.text = prefix + percentStr
}

@BindingAdapter("ixnoZaHoldingsDescriptionFilter",
    "ixnoZaHoldingsDescriptionTicker",
    "ixnoZaHoldingsDescriptionNumOfInvestors")
fun portfolioChangeDescription(view: TextView, filterType: IndividualIxnoZaEnum?, ticker: String?, numOfInvestors: Long?) {

    // With any value missing, the text is cleared rather than showing a placeholder.
    if (filterType == null || ticker == null || numOfInvestors == null) {
        view.text = ""
        return
    }

    val sInvestorsType = when (filterType) {
        IndividualIxnoZaEnum.ALL_INVESTORS -> view.context.getString(R.string.individual_investor_small)
        IndividualIxnoZaEnum.BEST_PERFORMING_INVESTORS -> view.context.getString(R.string.best_individual_investor)
    }

    // The integer format inserts grouping separators, so 12345 becomes 12,345 in an English
    // locale.
    val format = NumberFormat.getIntegerInstance()
    val sNumOfInvestor = format.format(numOfInvestors)
    val ctx = view.context

    // The format arguments are passed in the order ticker, investor count, investor type, and the
    // string resource must use the same positions.
    val text = ctx.getString(R.string.investor_sentiment_portfolioChangeDescription, ticker, sNumOfInvestor, sInvestorsType)

    val spannable = SpannableString(text).apply {

        // Only the investor-type phrase is highlighted, in white and bold.
        setSpan(ForegroundColorSpan(Color.WHITE), text.rangeOf(sInvestorsType).start, text.rangeOf(sInvestorsType).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), text.rangeOf(sInvestorsType).start, text.rangeOf(sInvestorsType).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    }
    view.text = spannable

}

@BindingAdapter("ixnoZaDescriptionNumOfInvestors", "ixnoZaDescriptionFilter")
fun ixnoZaDescription(view: TextView, numOfInvestors: Long?, filterType: IndividualIxnoZaEnum?) {

    if (numOfInvestors == null || filterType == null) {
        view.text = ""
        return
    }

    // The wording here differs from ixnoZaAverageAllocation for the best-performing case, so each
    // adapter reads its own string resource.
    val amountOfInvestorText = when (filterType) {
        IndividualIxnoZaEnum.ALL_INVESTORS -> view.context.getString(R.string.investors_1)
        IndividualIxnoZaEnum.BEST_PERFORMING_INVESTORS -> view.context.getString(R.string.best_performing_individual_investors)
    }

    val format = NumberFormat.getIntegerInstance()
    val sNumOfInvestor = format.format(numOfInvestors)
    val ctx = view.context
    val text = ctx.getString(R.string.investor_sentiment_description, sNumOfInvestor, amountOfInvestorText)

    val spannable = SpannableString(text).apply {

        // The span is found by searching for amountOfInvestorText inside the filled text, so it
        // relies on that phrase appearing in the resource's output.
        setSpan(ForegroundColorSpan(Color.WHITE), text.rangeOf(amountOfInvestorText).start, text.rangeOf(amountOfInvestorText).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), text.rangeOf(amountOfInvestorText).start, text.rangeOf(amountOfInvestorText).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    }
    view.text = spannable
}

/** A sentiment's color and words: null, NA and UNKNOWN all map to gray N/A. */
fun sentimentColorAndText(score: IxnoZa?): Pair<Int, Int> = when (score) {
        IxnoZa.VERY_POSITIVE -> Pair(R.color.strongGreen, R.string.very_positive)
        IxnoZa.POSITIVE -> Pair(R.color.positiveGreen, R.string.positive)
        IxnoZa.NEUTRAL -> Pair(R.color.neutralGray, R.string.neutral)
        IxnoZa.NEGATIVE -> Pair(R.color.negativeRed, R.string.negative)
        IxnoZa.VERY_NEGATIVE -> Pair(R.color.strongRed, R.string.very_negative)
        IxnoZa.NA,
        IxnoZa.UNKNOWN,
        null -> Pair(R.color.neutralGray, R.string.n_a)
    }

@BindingAdapter("sentimentScore")
fun TextView.setSentimentScore(score: IxnoZa?) {
    // Both halves of the pair are resource ids, not resolved colors. setText takes the string id,
    // and setTextColorRes receives the color id.
    val (backgroundColorInt, stringInt) = sentimentColorAndText(score)
    setText(stringInt)
    setTextColorRes(backgroundColorInt)
}

@BindingAdapter("ixnoZaChangeColumnHeader")
fun setChangeColumnHeader(view: TextView, filterType: IxnoZaLastChangeEnum?) {
    // Any filter other than LAST_THIRTY_DAYS, null included, gets the 7-day header.
    view.text = when (filterType) {
        IxnoZaLastChangeEnum.LAST_THIRTY_DAYS -> view.context.getString(R.string.last_30d_change)
        else ->  view.context.getString(R.string.last_7d_change)
    }
}

@BindingAdapter("ixnoZaAlsoBoughtDescription")
fun setAlsoBoughtDescription(view: TextView, ticker: String?) {
    if (ticker == null) {
        view.text = ""
        return
    }

    // The ticker is the only format argument, and it is then searched for in the result to place
    // the highlight.
    val text = view.context.getString(R.string.investor_sentiment_also_bought_description, ticker)

    val spannable = SpannableString(text).apply {

        setSpan(ForegroundColorSpan(Color.WHITE), text.rangeOf(ticker).start, text.rangeOf(ticker).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), text.rangeOf(ticker).start, text.rangeOf(ticker).endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    view.text = spannable
}

@BindingAdapter("alsoBoughtLastChangeFilter", "alsoBoughtLastChange7DaysChange", "alsoBoughtLastChange30DaysChange")
fun setLastChange(view: TextView, filterType: IxnoZaLastChangeEnum?, last7DaysChange: Double?, last30DaysChange: Double) {

    // Only the filter and the 7-day value are null-checked, so a missing 7-day value shows N/A
    // even when the thirty-day filter is selected.
    if (filterType == null || last7DaysChange == null) {
        view.text = view.context.getString(R.string.n_a)
        return
    }

    val change = when (filterType) {
        IxnoZaLastChangeEnum.LAST_THIRTY_DAYS -> last30DaysChange
        IxnoZaLastChangeEnum.LAST_SEVEN_DAYS -> last7DaysChange
    }

    // Unlike portfolioChangePercent, this picks a color resource id, which setTextColorRes
    // resolves below.
    val (prefix, colorInt) = when {
        change > 0.0 -> Pair("▲", R.color.positiveGreen)
        change < 0.0 -> Pair("▼", R.color.negativeRed)
        else -> Pair("", R.color.neutralGray)
    }

    // Two fraction digits are kept and there is no "<0.1%" floor. For example, 0.01234 gives
    // ▲1.23% and -0.05 gives ▼5%.
    val percentStr = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 2
    }.format(change.absoluteValue)

    view.setTextColorRes(colorInt)
    view.text = prefix + percentStr
}
