/*
 * Holds top-level helpers that push stock data into custom views and text views: the smart score
 * octagon and seekbar, the dividend yield range chart, the price change line, the analyst rating,
 * the price, and colon-trimmed text. The JvmName annotation fixes the JVM class these functions
 * compile into as StockViewHelpersKt. bindStockPriceChange builds its text from formatChangeText
 * and picks colours with colorForChange, then uses findSubstringRange to place a colour span on
 * each part. setStockPrice keeps the last live price in a view tag, so the next update can flash
 * red or green.
 */
@file:JvmName("StockViewHelpersKt")

package app.stockdetail.overview

import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.github.mikephil.charting.components.YAxis
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.ui.customviews.SmartScoreOctagon
import com.welmebex.android.ui.customviews.SmartScoreSeekbar
import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatChangeAmount
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.getColor
import app.chart3.DividendRangeProvider
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.ranges.IntRange

fun setOctagonScore(view: SmartScoreOctagon, rank: Int?) {
    SmartScoreOctagon.animateToRank(view, rank)
}

fun setSeekbarValue(view: SmartScoreSeekbar, score: Int?) {
    // A null or zero score hides the seekbar and skips the animation; any other score shows it.
    if (score == null || score == 0) {
        view.visibility = View.GONE
        return
    }
    view.visibility = View.VISIBLE
    // The animation is posted to the view's queue, so it runs later on the UI thread rather than
    // inside this call.
    view.post {
        SmartScoreSeekbar.animateToScore(view, score)
    }
}

fun setDividendYieldData(view: DividendYieldRangeChart, dataSet: Array<Triple<Long, Double, Double>>?) {
    // A null array leaves the chart as it was.
    dataSet?.let {
        val str = dataSet.joinToString(";", transform = { "t= ${it.first}, h= ${it.second}, l= ${it.third}" })
        Log.d(view.logTag, "dataAsString: $str")
        // An empty array also passes this check, because all is true when there are no elements,
        // so first() and last() below never see an empty array. Otherwise the chart is cleared
        // only when every high and low is zero.
        if (dataSet.all { it.second.toDouble() == 0.0 && it.third.toDouble() == 0.0 }) {
            view.data = null
            return
        }

        val midMinList = mutableListOf<Entry>()
        val midMaxList = mutableListOf<Entry>()

        // This is the x distance from the first item to the last, divided by view.dataRange with
        // integer division. For example, a distance of 100 with dataRange 10 gives 10, and xAxis.labelCount
        // then receives 10 / 2 + 1 = 6.
        val range =
            (dataSet.last().first.toLong() - dataSet.first().first.toLong()) / view.dataRange
        view.xAxis.labelCount = (range.toInt() / 2) + 1

        // Each triple is read as (x, high, low): the third value feeds the lows line and the
        // second feeds the highs line, both at the same x.
        dataSet.forEach {
            midMinList.add(
                Entry(
                    it.first.toFloat(),
                    it.third.toFloat()
                )
            )
            midMaxList.add(
                Entry(
                    it.first.toFloat(),
                    it.second.toFloat()
                )
            )
        }

        val lineColor = view.lineColor

        // Both sets plot against the right axis, share the view's line colour, draw no value
        // labels and fill fully opaque in the container colour. Lows come first and highs second
        // in the LineData list, and DividendRangeProvider is given 0 and 1 to match.
        val lows = LineDataSet(midMinList, view.context.getString(R.string.lows)).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            setDrawValues(false)
            color = lineColor
            lineWidth = 1.5f
            setCircleColor(lineColor)
            setDrawCircleHole(false)
            setDrawFilled(true)
            fillAlpha = 255
            fillColor = view.context.getColor(R.color.container)
            fillFormatter = DividendRangeProvider(view, 0)
        }

        val highs = LineDataSet(midMaxList, view.context.getString(R.string.highs)).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            setDrawValues(false)
            color = lineColor
            lineWidth = 1.5f
            setCircleColor(lineColor)
            setDrawCircleHole(false)
            setDrawFilled(true)
            fillAlpha = 255
            fillColor = view.context.getColor(R.color.container)
            fillFormatter = DividendRangeProvider(view, 1)
        }

        // For example, a top high of 3.0 sets the right axis maximum to 3.99, which leaves space
        // above the highest line.
        val finalData = LineData(listOf(lows, highs))
        // The value read from finalData.yMax is scaled by 1.33 before it becomes axisRight's maximum.
        view.axisRight.axisMaximum = finalData.yMax * 1.33f
        view.data = finalData
        view.invalidate()
    }
}

/**
 * Fills the price change line. A live chart update (liveStockPriceUpdate) wins over stockChange.
 * Otherwise the layout depends on whether stockChange is a live, after-market or pre-market
 * change. Any other subtype, or both arguments null, leaves the text unchanged.
 */
fun bindStockPriceChange(
    view: TextView,
    stockChange: DynamicStockChange?,
    liveStockPriceUpdate: DynamicStockChange.HistoricPriceChange?
) {

    if (liveStockPriceUpdate != null) {
        // The one-day, five-day and hourly one-month ranges include a time of day, while other
        // ranges show only the date. Locale.US keeps month names in English.
        val pattern =
            if (liveStockPriceUpdate.graphRange == StockPriceGraphRange.ONE_DAY
                || liveStockPriceUpdate.graphRange == StockPriceGraphRange.FIVE_DAYS
                || liveStockPriceUpdate.graphRange == StockPriceGraphRange.ONE_MONTH_HOURLY
            ) {
                "dd MMMM, yyyy 'at' HH:mm"
            } else {
                "dd MMMM, yyyy"
            }
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.US)

        val stockPrice = liveStockPriceUpdate.price
        // Missing fields are derived from the quote's lastPrice. With lastPrice 110 and a point
        // price of 100, changeVal is 110 - 100 = 10 and pctChange is 110 / 100 * 100 - 100 = 10. A
        // null stockChange uses 0.0 for the change and 1.0 for the percent.
        val changeVal = liveStockPriceUpdate.priceChange ?: ((stockChange?.lastPrice ?: 0.0) - stockPrice)
        val pctChange =
            liveStockPriceUpdate.priceChangePercent?.toDouble()
                ?: ((stockChange?.lastPrice ?: 1.0) / stockPrice * 100 - 100)

        val changeColor = colorForChange(view, changeVal)

        val date = formatter.format(liveStockPriceUpdate.dateTime)

        // Without stockChange, lastPrice is 0.0, so formatChangeText returns a lone dash after the
        // date.
        val currencyType = stockChange?.currencyType ?: CurrencyType.OTHER
        val valueText = formatChangeText(view, currencyType, stockChange?.lastPrice ?: 0.0, changeVal, pctChange)
        val dateValueTxt =
            "$date | $valueText"


        val spannable = SpannableString(dateValueTxt)
        // The range is 0..date.length, and setSpan treats last as an exclusive end, so exactly the
        // date characters turn grey.
        val dateRange = 0..date.length
        spannable.setSpan(
            ForegroundColorSpan(view.getColor(R.color.text_grey)),
            dateRange.first,
            dateRange.last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The value is coloured from its first occurrence to the end of the string, so the " | "
        // separator keeps the default colour.
        val start = dateValueTxt.indexOf(valueText)
        val end = dateValueTxt.length

        spannable.setSpan(
            ForegroundColorSpan(changeColor),
            start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        view.text = spannable
    } else if (stockChange != null) {

        when (stockChange) {
            is DynamicStockChange.LivePriceChange -> {

                // A single coloured run covers the whole text, with no prefix or date.
                val changeColor = colorForChange(view, stockChange.change)

                val text = formatChangeText(
                    view,
                    stockChange.currencyType,
                    stockChange.lastPrice,
                    stockChange.change,
                    stockChange.changePercent
                )

                val spannable = SpannableString(text)

                val dateValueTxt = text
                val start = 0
                val end = dateValueTxt.length

                spannable.setSpan(
                    ForegroundColorSpan(changeColor),
                    start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                view.text = spannable
            }
            is DynamicStockChange.AfterMarketChange -> {

                // The after-market line is the close prefix, the close change, then the post
                // prefix and the extended change. Prefixes are grey, and each change takes the
                // colour of its own sign.
                val postChangeColor = colorForChange(view, stockChange.closeChange)
                val preClosePrefix = view.context.getString(R.string.close_prefix)

                val closeText = formatChangeText(
                    view,
                    stockChange.currency,
                    stockChange.lastPrice,
                    stockChange.closeChange,
                    stockChange.closeChangePercent
                )

                val preChangeColor = colorForChange(view, stockChange.extendedChange)

                val prePrefix = view.context.getString(R.string.post)

                val preText = formatChangeText(
                    view,
                    stockChange.currency,
                    stockChange.lastPrice,
                    stockChange.extendedChange,
                    stockChange.extendedChangePercent
                )

                val dateValueTxt =
                    "$preClosePrefix$closeText | $prePrefix$preText"

                val spannable = SpannableString(dateValueTxt)

                // findSubstringRange returns an end one past the match, so passing last as
                // setSpan's exclusive end covers exactly the matched characters.
                val closePrefixRange = dateValueTxt.findSubstringRange(preClosePrefix)
                spannable.setSpan(
                    ForegroundColorSpan(view.getColor(R.color.text_grey)),
                    closePrefixRange.first,
                    closePrefixRange.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val closeTextRange = dateValueTxt.findSubstringRange(closeText)
                spannable.setSpan(
                    ForegroundColorSpan(postChangeColor),
                    closeTextRange.first,
                    closeTextRange.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val preFixRange = dateValueTxt.findSubstringRange(prePrefix)
                spannable.setSpan(
                    ForegroundColorSpan(view.getColor(R.color.text_grey)),
                    preFixRange.first,
                    preFixRange.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val preTextRange = dateValueTxt.findSubstringRange(preText)
                spannable.setSpan(
                    ForegroundColorSpan(preChangeColor),
                    preTextRange.first,
                    preTextRange.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                view.text = spannable
            }
            is DynamicStockChange.PreMarketChange -> {

                // Same layout as the after-market branch but with the pre prefix. Here
                // preChangeColor follows the close change and postChangeColor follows the extended
                // change.
                val preChangeColor = colorForChange(view, stockChange.closeChange)
                val preClosePrefix = view.context.getString(R.string.close_prefix)

                val closeText = formatChangeText(
                    view,
                    stockChange.currency,
                    stockChange.lastPrice,
                    stockChange.closeChange,
                    stockChange.closeChangePercent
                )

                val postChangeColor = colorForChange(view, stockChange.extendedChange)

                val postPrefix = view.context.getString(R.string.pre)

                val postText = formatChangeText(
                    view,
                    stockChange.currency,
                    stockChange.lastPrice,
                    stockChange.extendedChange,
                    stockChange.extendedChangePercent
                )

                val dateValueTxt =
                    "$preClosePrefix$closeText | $postPrefix$postText"

                val spannable = SpannableString(dateValueTxt)


                val closePrefixRange = dateValueTxt.findSubstringRange(preClosePrefix)
                spannable.setSpan(
                    ForegroundColorSpan(view.getColor(R.color.text_grey)),
                    closePrefixRange.first,
                    closePrefixRange.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val closeTextRange = dateValueTxt.findSubstringRange(closeText)
                spannable.setSpan(
                    ForegroundColorSpan(preChangeColor),
                    closeTextRange.first,
                    closeTextRange.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val preFixRange = dateValueTxt.findSubstringRange(postPrefix)
                spannable.setSpan(
                    ForegroundColorSpan(view.getColor(R.color.text_grey)),
                    preFixRange.first,
                    preFixRange.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val preTextRange = dateValueTxt.findSubstringRange(postText)
                spannable.setSpan(
                    ForegroundColorSpan(postChangeColor),
                    preTextRange.first,
                    preTextRange.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                view.text = spannable
            }
            else -> {}
        }
    }
}

/**
 * Only the sign matters: a negative value is red, a positive one green, and zero or NaN, which
 * fail both comparisons, grey. Callers pass change amounts as well as percentages.
 */
private fun colorForChange(view: TextView, pctChange: Double): Int {
    return when {
        pctChange < 0 -> {
            view.getColor(R.color.warning_red)
        }
        pctChange > 0 -> {
            view.getColor(R.color.success_green)
        }
        else -> {
            view.getColor(R.color.text_grey)
        }
    }
}

private fun formatChangeText(
    view: TextView,
    currencyType: CurrencyType,
    lastPrice: Double,
    changeVal: Double,
    pctChange: Double
): String {
    // A last price of exactly 0.0 gives a lone dash instead of numbers.
    return if (lastPrice == 0.0) {
        "-"
    } else {
        // The arrow follows the percent's sign and goes before both the amount and the percent,
        // giving "arrow amount (arrow percent)"; a zero percent gets no arrow.
        val arrow = when {
            pctChange < 0 -> {
                view.context.getString(R.string.down_arrow)
            }
            pctChange > 0 -> {
                view.context.getString(R.string.up_arrow)
            }
            else -> {
                ""
            }
        }
        val change = changeVal.formatChangeAmount(
            lastPrice,
            true,
            currencyType,
            false
        )
        // The percent is made absolute and formatted with no leading sign, so direction shows only
        // through the arrow.
        val pct = "$arrow${
            Math.abs(pctChange).formatPercentChange(leadingSymbol = NumSign.NONE)
        }"
        "$arrow$change ($pct)"
    }
}

/**
 * Returns the first match as start..end, where end is one past the match's last character. For "ab
 * | cd" and "cd" that is 5..7.
 */
fun String.findSubstringRange(sub: String): IntRange {
    val start = this.indexOf(sub)
    val end = this.indexOf(sub) + sub.length
    return start..end
}

fun setAnalystRating(view: TextView, rank: Int?) {
    // A null rank hides the view and falls to the not-ranked text. Any non-null rank shows the
    // view: 1 to 3 read underperform, 4 to 7 neutral, 8 to 10 outperform, and anything else not
    // ranked.
    val visibility = if (rank != null) View.VISIBLE else View.GONE
    view.visibility = visibility
    when (rank) {
        1, 2, 3 -> {
            view.text = view.context.getString(R.string.underperform)
        }
        4, 5, 6, 7 -> {
            view.text = view.context.getString(R.string.neutral)
        }
        8, 9, 10 -> {
            view.text = view.context.getString(R.string.outperform)
        }
        else -> {
            view.text = view.context.getString(R.string.not_ranked)
        }
    }
}

fun setStockPrice(view: TextView, price: Double?, stalePrice: Double?, currency: CurrencyType?) {
    // A null currency returns early and leaves the current text in place.
    if (currency == null) return

    // The tag holds the last live price shown here. A missing or non-Double tag reads as NaN,
    // which turns off the flash below.
    val recentPrice = view.getTag(R.id.stockPriceSavedValue) as? Double ?: Double.NaN

    // A stale price takes priority; it is shown without animation and does not update the saved
    // tag.
    if (stalePrice != null) {
        view.text = stalePrice.formatAmount(currencyType = currency)
    } else if (price != null) {
        view.text = price.formatAmount(currencyType = currency)
        val interpolator = AccelerateInterpolator()
        // A drop fades the text colour from red back to the normal text colour over 600 ms, and a
        // rise does the same from green. An equal price, or the first price with no saved tag,
        // gets no flash. For example, a saved 10.0 followed by 9.5 gives the red flash.
        if (!recentPrice.isNaN() && price < recentPrice) {
            ObjectAnimator.ofArgb(
                view,
                "textColor",
                view.getColor(R.color.warning_red),
                view.getColor(R.color.text)
            ).apply {
                duration = 600
                setInterpolator(interpolator)
                start()
            }
        } else if (!recentPrice.isNaN() && price > recentPrice) {
            ObjectAnimator.ofArgb(
                view,
                "textColor",
                view.getColor(R.color.success_green),
                view.getColor(R.color.text)
            ).apply {
                duration = 600
                setInterpolator(interpolator)
                start()
            }
        }
        // The tag is saved after the comparison, so the next call compares against this price.
        view.setTag(R.id.stockPriceSavedValue, price)
    } else {
        // With neither price set, a fixed placeholder is shown. The dollar sign is literal because
        // a dash cannot start a string template name.
        view.text = "$--.--"
    }
}

fun setTextAfterColon(view: TextView, text: String?) {
    if (text == null) {
        view.text = null
        return
    }

    // Removes everything up to and including the first colon, so "Sector: Tech" becomes " Tech"
    // with the space kept. Text with no colon is shown whole.
    val newText = if (TextUtils.indexOf(text, ':') != -1) {
        text.replaceRange(0..TextUtils.indexOf(text, ':'), "")
    } else {
        text
    }

    view.text = newText
}
