/*
 * Formats performance values on views, choosing green, red or grey and a sign, arrow or hyphen
 * from each value. A null value becomes a hyphen, a no-data string, a hidden view or a grey tint.
 * The JvmName exposes these functions to Java as static PerformanceTextUtils methods.
 */
@file:JvmName("PerformanceTextUtils")

package com.welmebex.android.ui.myperformance

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.label.Formatters
import app.ui.callbacks.PieSection
import com.welmebex.android.R
import com.welmebex.android.models.PerformanceRankingModel
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.getColorFromView
import com.welmebex.android.ui.setTextColorRes
import java.text.NumberFormat
import kotlin.math.abs

/**
 * Above 0 the text is green with a plus or up arrow, below 0 red with a hyphen or down arrow, and
 * exactly 0 grey with no symbol. With the symbol, abs(value) is formatted, so -3.5 gives a hyphen
 * before the formatted 3.5. A null withSymbol counts as true and a null useArrows as false. With
 * withSymbol false, the signed value is formatted and still coloured.
 */
fun TextView.setPerformanceText(
    value: Double?,
    withSymbol: Boolean? = true,
    useArrows: Boolean? = false
) {
    if (value == null) {
        text = context.getString(R.string.hyphen)
        setTextColorRes(R.color.text_grey)
        return
    }

    val (color, symbol) = when {
        value > 0 -> R.color.success_green to
                if (useArrows == true) context.getString(R.string.up_arrow)
                else context.getString(R.string.plus_symbol)
        value < 0 -> R.color.warning_red to
                if (useArrows == true) context.getString(R.string.down_arrow)
                else context.getString(R.string.hyphen)
        else -> R.color.text_grey to ""
    }

    val formatter = Formatters.percentTwoDecimals
    val formattedAmount = formatter.format(abs(value))

    setTextColor(getColorFromView(color, this))
    text = if (withSymbol != false) symbol + formattedAmount else formatter.format(value)
}

fun TextView.setTransactionRatio(
    success: Int?,
    totals: Int?
) {

    // Both counts are needed for the ratio, and this branch leaves the text colour unchanged.
    if (success != null && totals != null) {
        text = context.getString(
            R.string.success_transaction_ratio,
            success,
            totals
        )
        return
    }

    text = context.getString(R.string.no_transaction_history)
    setTextColorRes(R.color.text_grey)
}

/**
 * The demo placeholder wins over real data. Otherwise both rank fields are needed, and a null item
 * counts as missing.
 */
fun TextView.setRankingCaption(item: PerformanceRankingModel?, isDemo: Boolean) {
    if (isDemo) {
        setText(R.string.reported_portfolio_rating_description_placeholder)
        return
    }

    if (item?.rankPosition == null || item.totalRankPositions == null) {
        text = context.getString(R.string.performance_caption_no_data)
        return
    }

    // String formatting
    val numberFormat = NumberFormat.getInstance()
    // Uses the default locale, so in a US locale rank 1234 of 56789 gives "#1,234" and "56,789".
    val formattedRankPosition = "#" + numberFormat.format(item.rankPosition)
    val formattedTotalRankPositions = numberFormat.format(item.totalRankPositions)
    val fullText =
        context.getString(
            R.string.my_performance_ranking_caption,
            formattedRankPosition,
            formattedTotalRankPositions
        )
    val result = SpannableString(fullText)

    val specificStringColor =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.success_green))
    // Each span covers the first occurrence of its text in the caption.
    result.setSpan(
        specificStringColor,
        result.indexOf(formattedRankPosition),
        result.indexOf(formattedRankPosition) + formattedRankPosition.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    val otherExistingStringColor =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary))
    result.setSpan(
        otherExistingStringColor,
        result.indexOf(formattedTotalRankPositions),
        result.indexOf(formattedTotalRankPositions) + formattedTotalRankPositions.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    text = result
}

fun DoughnutChart.setDoughnutProgress(value: Double?) {

    if (value == null) {
        // INVISIBLE rather than GONE keeps the chart's space in the layout.
        visibility = View.INVISIBLE
        return
    }

    visibility = View.VISIBLE

    // The second section fills the rest to 100 in grey. For example, 72.0 gives a green 72 and a
    // grey 28.
    val colorRes =
        if (value == 50.0) R.color.text_grey else if (value > 50) R.color.success_green
        else R.color.warning_red
    dataSet = listOf(
        PieSection(value, context.getColor(colorRes)),
        PieSection(100 - value, ContextCompat.getColor(context, R.color.text_grey))
    )

}

fun TextView.setPercentText(value: Double?) {

    if (value == null) {
        text = context.getString(R.string.hyphen)
        setTextColorRes(R.color.text_grey)
        return
    }

    // Unlike the doughnut, exactly 50 counts as green here.
    val (color, symbol) = if (value >= 50.0) {
        R.color.success_green to context.getString(R.string.plus_symbol)
    } else {
        R.color.warning_red to context.getString(R.string.hyphen)
    }

    // The integer formatter rounds half-even, so 66.5 shows as "66%" and 67.5 as "68%".
    val formatter = NumberFormat.getIntegerInstance()
    val formattedAmount = formatter.format(value)

    setTextColor(getColorFromView(color, this))
    text = "$formattedAmount%"
}

fun View.setTintByValue(value: Double?) {
    // NaN fails both comparisons and falls to the else branch, so it is tinted grey like null and
    // 50.
    val colorRes = if (value == null || value == 50.0) {
        R.color.text_grey
    } else {
        when {
            value > 50.0 -> R.color.success_green
            value < 50.0 -> R.color.warning_red
            else -> R.color.text_grey
        }
    }
    backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}
