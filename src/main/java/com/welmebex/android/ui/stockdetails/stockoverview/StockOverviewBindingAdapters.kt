/*
 * Formats and binds the stock overview screen's values through data binding adapters: price-change
 * text with colored spans, the live price with a color flash, chart data sets and smart score
 * widgets. bindStockChangeData builds each change segment with one shared string builder and
 * colors it by sign, then uses string searches to find span bounds. setStockPrice keeps the last
 * live price in a view tag, so each call compares against the value from the call before it. The
 * chart and score adapters mostly forward non-null values to their views.
 */
package com.welmebex.android.ui.stockdetails.stockoverview

import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.graphemodels.FinancialsGraphDataType
import com.welmebex.android.models.graphemodels.LineGraphDataType
import com.welmebex.android.ui.customviews.SmartScoreOctagon
import com.welmebex.android.ui.customviews.SmartScoreSeekbar
import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart
import com.welmebex.android.ui.customviews.charts.FinancialsColumnChart
import com.welmebex.android.ui.customviews.charts.PriceChangeChart
import com.welmebex.android.ui.getColor
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.absoluteValue

@BindingAdapter("dynamicStockChangeData", "historicStockChangeData", "stockChangeSelectedTab")
fun TextView.bindStockChangeData(
    dynamicData: DynamicStockChange?,
    historicData: DynamicStockChange.HistoricPriceChange?,
    selectedTab: Int?
) {

    // Change amounts show at most two decimals and percentages at most three, with grouping
    // separators and no trailing zeros.
    val percentageFormat = DecimalFormat("#,##0.##")
    val closePercentageFormat = DecimalFormat("#,##0.###")

    // The arrow comes from the sign of percent, not value, and both numbers are shown as absolute
    // values. For example, value -1.5 and percent -0.83333 give "▼" + symbol + "1.5 (▼0.833%)". A
    // zero percent gives no arrow.
    val singleChangeBuilder: (CurrencyType, Double, Double) -> String = { currency, value, percent ->

        val sign: String = when {
            percent < 0.0 -> "▼"
            percent > 0.0 -> "▲"
            else -> ""
        }

        val absValue = value.absoluteValue
        val absPercent = percent.absoluteValue

        "$sign${currency.symbol}${percentageFormat.format(absValue)} (${sign}${closePercentageFormat.format(absPercent)}%)"
    }

    // Maps a change to red when negative, green when positive and gray when exactly zero.
    val colorProvider: (Double) -> Int = { value ->
        when {
            value < 0.0 -> getColor(R.color.negativeRed)
            value > 0.0 -> getColor(R.color.positiveGreen)
            else -> getColor(R.color.neutralGray)
        }
    }

    // Historic data wins over dynamic data; the dynamic branch runs only when no historic point is
    // given.
    if (historicData != null) {
        // Tabs 0 and 1 show the time of day as well. Any other tab, or a null tab, which is never
        // in the range, shows the date only.
        val datePattern: String = if (selectedTab in (0..1)) "dd MMMM, yyyy 'at' HH:mm" else "dd MMMM, yyyy"
        val datePatternFormatter = DateTimeFormatter.ofPattern(datePattern, Locale.US)

        val date = historicData.dateTime
        // Traced with last price 110 and historic price 100: priceChange = 100 - 110 = -10, and
        // percent = 110 / 100 * 100 - 100 = 10. The text then reads ▲10 (▲10%) and is colored
        // green from -1 * -10. With no dynamic data, the last price counts as 0 for the change and
        // 1 for the percent.
        val priceChange = historicData.price - (dynamicData?.lastPrice ?: 0.0)
        val historicPercentChange =
            ((dynamicData?.lastPrice ?: 1.0) / historicData.price * 100.0) - 100.0

        // with historical data - presents only the close prices;
        // priceChange is historic minus current, so its sign is flipped for the color
        val closeColor = colorProvider.invoke(-1 * priceChange)
        // With no dynamic data, the currency falls back to OTHER.
        val closePrice = singleChangeBuilder(
            dynamicData?.currencyType ?: CurrencyType.OTHER,
            priceChange,
            historicPercentChange
        )

        val dateString = datePatternFormatter.format(date)
        val stringWithDate = "$dateString | $closePrice"

        val span = SpannableString(stringWithDate)
        // Colors the date prefix. The range 0..length yields first 0 and last length, so the
        // exclusive end covers exactly the date.
        span.setSpan(
            ForegroundColorSpan(
                getColor(R.color.secondaryTextOffwhite)
            ),
            (0..dateString.length).first,
            (0..dateString.length).last,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Colors from the change text to the end, which leaves the " | " separator uncolored.
        span.setSpan(
            ForegroundColorSpan(closeColor),
            stringWithDate.indexOf(closePrice),
            stringWithDate.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = span
    } else if (dynamicData != null) {
        // Only the live, after-market and pre-market cases set text. Any other subtype leaves the
        // view's current text in place.
        when (dynamicData) {
            is DynamicStockChange.LivePriceChange -> {
                val closeColor = colorProvider.invoke(dynamicData.change)
                val closePrice = singleChangeBuilder(
                    dynamicData.currencyType,
                    dynamicData.change,
                    dynamicData.changePercent
                )

                val span = SpannableString(closePrice)
                // A live change is a single segment, so the whole string takes its sign color.
                span.setSpan(
                    ForegroundColorSpan(closeColor),
                    0, closePrice.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text = span
            }
            is DynamicStockChange.AfterMarketChange -> {
                val closeColor = colorProvider.invoke(dynamicData.closeChange)
                val closePrice = singleChangeBuilder(
                    dynamicData.currency,
                    dynamicData.closeChange,
                    dynamicData.closeChangePercent
                )
                val postPriceColor = colorProvider.invoke(dynamicData.extendedChange)
                val postPrice = singleChangeBuilder(
                    dynamicData.currency,
                    dynamicData.extendedChange,
                    dynamicData.extendedChangePercent
                )

                // The labels and both change segments are colored separately below. The separator
                // keeps the default text color.
                val stringWithDate = "Close: $closePrice | Post: $postPrice"

                val span = SpannableString(stringWithDate)
                // rangeOf returns an end just past the label, which serves as the exclusive span
                // end.
                span.setSpan(
                    ForegroundColorSpan(
                        getColor(R.color.secondaryTextOffwhite)
                    ),
                    stringWithDate.rangeOf("Close: ").first,
                    stringWithDate.rangeOf("Close: ").last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // indexOf finds the first match, and the close segment is the first change text in
                // the string, so this colors the close part.
                span.setSpan(
                    ForegroundColorSpan(closeColor),
                    stringWithDate.rangeOf(closePrice).first,
                    stringWithDate.rangeOf(closePrice).last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(
                        getColor(R.color.secondaryTextOffwhite)
                    ),
                    stringWithDate.rangeOf("Post: ").first,
                    stringWithDate.rangeOf("Post: ").last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // lastIndexOf is used so that when the post text equals the close text, this span
                // still lands on the second segment.
                span.setSpan(
                    ForegroundColorSpan(postPriceColor),
                    stringWithDate.lastIndexOf(postPrice),
                    stringWithDate.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text = span
            }
            is DynamicStockChange.PreMarketChange -> {
                val closeColor = colorProvider.invoke(dynamicData.closeChange)
                val closePrice = singleChangeBuilder(
                    dynamicData.currency,
                    dynamicData.closeChange,
                    dynamicData.closeChangePercent
                )
                val postPriceColor = colorProvider.invoke(dynamicData.extendedChange)
                val postPrice = singleChangeBuilder(
                    dynamicData.currency,
                    dynamicData.extendedChange,
                    dynamicData.extendedChangePercent
                )

                // Same layout as the after-market case, but labeled "Pre: ". Here postPrice holds
                // the pre-market extended change.
                val stringWithDate = "Close: $closePrice | Pre: $postPrice"

                val span = SpannableString(stringWithDate)
                span.setSpan(
                    ForegroundColorSpan(
                        getColor(R.color.secondaryTextOffwhite)
                    ),
                    stringWithDate.rangeOf("Close: ").first,
                    stringWithDate.rangeOf("Close: ").last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(closeColor),
                    stringWithDate.rangeOf(closePrice).first,
                    stringWithDate.rangeOf(closePrice).last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(
                        getColor(R.color.secondaryTextOffwhite)
                    ),
                    stringWithDate.rangeOf("Pre: ").first,
                    stringWithDate.rangeOf("Pre: ").last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(postPriceColor),
                    stringWithDate.lastIndexOf(postPrice),
                    stringWithDate.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text = span
            }
            else -> {}
        }
    }
}

// Range from the first occurrence of contained to the index just after it
fun String.rangeOf(contained: String): IntRange =
    indexOf(contained)..indexOf(contained) + contained.length


@BindingAdapter("applyDataSet")
fun PriceChangeChart.bindDataSet(data: LineGraphDataType?) {
    // A null data set is ignored, so the chart keeps whatever it last drew.
    data?.let { applyData(it) }
}

@BindingAdapter("financialsGraphSelectedTab", "applyEPSDataSet", "applyRevenuesDataSet")
fun FinancialsColumnChart.bindFinancialsDataSet(
    selectedTab: Int,
    type: FinancialsGraphDataType?,
    revenuesDataSet: FinancialsGraphDataType?
) {
    // Tab 0 shows revenues and tab 1 shows the applyEPSDataSet value bound to type. Other tabs
    // change nothing.
    when (selectedTab) {
        0 -> revenuesDataSet?.let { applyData(it) }
        1 -> type?.let { applyData(it) }
    }
}

@BindingAdapter("applyDividendDataSet")
fun DividendYieldRangeChart.bindDataSet(dividends: Array<Triple<Long, Double?, Double?>>?) {
    // Each Triple is passed to the chart unchanged; a null array is skipped.
    dividends?.let { applyData(it) }
}

/**
 * requireAll means data binding calls this adapter only when all three attributes are set in the
 * layout.
 */
@BindingAdapter(
    "setStockPrice",
    "setPastStockPrice",
    "setStockPriceCurrency",
    requireAll = true
)
fun TextView.setStockPrice(
    currentStockPrice: Double?,
    pastStockPrice: Double?,
    currencyType: CurrencyType?
) {
    // Without a currency, the method returns before touching the text.
    currencyType ?: return
    // The currency symbol becomes a literal prefix of the pattern. For example, 1234.5 is
    // formatted as the symbol followed by "1,234.50".
    val decimalFormat = DecimalFormat(currencyType.symbol + "#,##0.00")
    val previousPriceNotPresent = Double.NaN
    // The tag holds the last live price shown. NaN marks a missing or non-Double tag, so the first
    // live bind never animates.
    val previousPrice = this.getTag(R.id.stockPriceSavedValue) as? Double ?: previousPriceNotPresent


    when {
        // A past price takes precedence. It is shown as is, with no animation and no tag update.
        pastStockPrice != null -> {
            text = decimalFormat.format(pastStockPrice)
        }
        // Only this branch animates and updates the tag, so comparisons are always between
        // successive live prices.
        currentStockPrice != null -> {
            text = decimalFormat.format(currentStockPrice)

            val interpolator = AccelerateInterpolator()

            when {
                // An equal price matches neither branch and so gets no flash.
                !previousPrice.isNaN() && currentStockPrice < previousPrice -> {
                    // Price went down - animate color red first then fade back to neutral white:
                    ObjectAnimator.ofArgb(
                        this,
                        "textColor",
                        getColor(R.color.negativeRed),
                        getColor(R.color.mainTextWhite)
                    ).run {
                        // The color eases from red to white over 600 ms, speeding up as it goes.
                        duration = 600L
                        this.interpolator = interpolator
                        start()
                    }
                }
                !previousPrice.isNaN() && currentStockPrice > previousPrice -> {
                    // Price went up - animate color green first then fade back to neutral white
                    ObjectAnimator.ofArgb(
                        this,
                        "textColor",
                        getColor(R.color.positiveGreen),
                        getColor(R.color.mainTextWhite)
                    ).run {
                        duration = 600L
                        this.interpolator = interpolator
                        start()
                    }
                }
            }

            // Set previousPrice to current before we exit this function
            this.setTag(R.id.stockPriceSavedValue, currentStockPrice)
        }
        else -> text = "$--.--"
    }
}

@BindingAdapter("animateSeekbarToScore")
fun SmartScoreSeekbar.animateToScore(score: Int?) {
    // A null or zero score hides the seekbar entirely.
    if (score == null || score == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        // The animation is posted to the view's message queue so it runs after the current binding
        // pass.
        post { this.animateToScore(score) }
    }
}

@BindingAdapter("animateOctagonToScore")
fun SmartScoreOctagon.animateToScore(score: Int?) {
    // The score, null included, is handed to the companion's animateToRank with this octagon.
    SmartScoreOctagon.animateToRank(this, score)
}

@BindingAdapter("setSmartScorePerformanceText")
fun TextView.setSmartScoreText(smartScore: Int?) {
    // Only null hides the label. A 0 or an out-of-range score stays visible and reads as not
    // ranked.
    visibility = if (smartScore == null) View.GONE else View.VISIBLE
    // Scores 1–3 read underperform, 4–7 neutral and 8–10 outperform. Every other value falls to
    // not_ranked.
    text = when {
        smartScore == 1 || smartScore == 2 || smartScore == 3 -> context.getString(R.string.underperform)
        smartScore == 4 || smartScore == 5 || smartScore == 6 || smartScore == 7 -> context.getString(R.string.neutral)
        smartScore == 8 || smartScore == 9 || smartScore == 10 -> context.getString(R.string.outperform)
        else -> context.getString(R.string.not_ranked)
    }
}
