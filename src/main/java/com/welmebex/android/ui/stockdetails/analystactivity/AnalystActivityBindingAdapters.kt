/*
 * Data-binding adapters that draw analyst price targets and consensus ratings onto charts and text
 * views. The price-target adapters receive both the all-analysts data and the best-performing
 * data, plus the selected analyst group, and show only the set that matches the group. The text
 * adapters build a string from resources, find each inserted value with indexOf, and color or bold
 * those ranges with spans. The consensus adapters add up the buy, hold and sell counts and use
 * them for a doughnut chart, a plural count line and a description. A null consensus leaves the
 * target view untouched.
 */
package com.welmebex.android.ui.stockdetails.analystactivity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.models.AnalystConsensusEntity
import com.welmebex.android.models.ExpertsFilter
import app.chart.PriceTargetDataType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.toDollarString
import com.welmebex.android.ui.toFormat
import com.welmebex.android.ui.customviews.DoughnutChart
import app.ui.callbacks.PieSection
import com.welmebex.android.ui.customviews.charts.TargetPriceLineChart
import kotlin.math.abs

/**
 * Data binding calls this when any of the three attributes changes. The chart is updated only when
 * the data for the selected group is non-null; otherwise it keeps what it showed before.
 */
@BindingAdapter("allAnalysts", "bestAnalysts", "selectedAnalystGroup")
fun TargetPriceLineChart.bindData(
    allAnalysts: PriceTargetDataType?, bestAnalysts: PriceTargetDataType?, selectedGroup: ExpertsFilter.AnalystGroup
) {
    when (selectedGroup) {
        ExpertsFilter.AnalystGroup.ALL_ANALYSTS -> allAnalysts?.let {
            applyData(it)
        }
        ExpertsFilter.AnalystGroup.BEST_PERFORMING_ANALYSTS -> bestAnalysts?.let {
            applyData(it)
        }
        else -> {}
    }
}


@BindingAdapter("allAnalystsTargetPrices", "bestAnalystsTargetPrices", "selectedAnalystGroup")
fun TextView.bindTargetPriceDescriptions(
    allAnalysts: PriceTargetDataType?,
    bestAnalysts: PriceTargetDataType?,
    selectedGroup: ExpertsFilter.AnalystGroup
) {
    // Both sets must be present even though only one is shown; until then the text is not changed.
    if (allAnalysts == null || bestAnalysts == null) {
        return
    }
    // Every group other than ALL_ANALYSTS, including best-performing, reads the best-analysts
    // data.
    val data = if (selectedGroup == ExpertsFilter.AnalystGroup.ALL_ANALYSTS) {
        allAnalysts
    } else {
        bestAnalysts
    }

    val targetPrice = data.target.toDollarString(data.currencyType)
    val targetPriceHigh = data.highTarget.toDollarString(data.currencyType)
    val targetPriceLow = data.lowTarget.toDollarString(data.currencyType)

    // The resource format receives its arguments in the order average target, high target, low
    // target.
    val desc = String.format(
        context.getString(R.string.target_price_description),
        targetPrice,
        targetPriceHigh,
        targetPriceLow
    )
    val descSpan = SpannableString(desc)

    // With inclusive-inclusive flags, a span also grows to cover text inserted at either of its
    // edges.
    val regularFlags = Spannable.SPAN_INCLUSIVE_INCLUSIVE

    run {
        // indexOf returns the first match, so if two of the three prices format to the same
        // string, both sets of spans land on the same characters.
        val targetPriceIndex = desc.indexOf(targetPrice)
        descSpan.setSpan(
            ForegroundColorSpan(getColor(R.color.white)),
            targetPriceIndex,
            targetPriceIndex + targetPrice.length,
            regularFlags
        )
        descSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            targetPriceIndex,
            targetPriceIndex + targetPrice.length,
            regularFlags
        )
    }

    run {
        val targetPriceHighIndex = desc.indexOf(targetPriceHigh)
        descSpan.setSpan(
            ForegroundColorSpan(getColor(R.color.green)),
            targetPriceHighIndex,
            targetPriceHighIndex + targetPriceHigh.length,
            regularFlags
        )
        descSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            targetPriceHighIndex,
            targetPriceHighIndex + targetPriceHigh.length,
            regularFlags
        )

    }
    run {
        val targetPriceLowIndex = desc.indexOf(targetPriceLow)
        descSpan.setSpan(
            ForegroundColorSpan(getColor(R.color.red)),
            targetPriceLowIndex,
            targetPriceLowIndex + targetPriceLow.length,
            regularFlags
        )
        descSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            targetPriceLowIndex,
            targetPriceLowIndex + targetPriceLow.length,
            regularFlags
        )
    }


    text = descSpan
}

@BindingAdapter("analystTargetPrice", "targetPriceChange")
fun TextView.bindPriceTarget(targetPrice: Double, priceChange: Double) {
    text = targetPrice.toDollarString()
    // Only a strictly positive change counts as a rise, so a change of exactly 0 is shown in red.
    setTextColorRes(if (priceChange > 0) R.color.positiveGreen else R.color.negativeRed)
}

@BindingAdapter(
    "targetPriceChangeFormatted",
    "targetPriceChangeFormattedWithColor",
    "hideOnEmpty",
    "targetPriceNoArrow",
    "targetPriceNotAbsolute",
    requireAll = false
)
/**
 * Because requireAll is false, any attribute may be missing from the layout. The null checks below
 * treat a null withColor as "color it", a null noArrow as "show the arrow" and a null notAbsolute
 * as "use the absolute value".
 */
fun TextView.bindPriceChange(
    priceChange: Double?,
    withColor: Boolean? = true,
    hideOnEmpty: Boolean?,
    noArrow: Boolean? = false,
    notAbsolute: Boolean? = false,
) {
    // For a null change, hideOnEmpty picks between hiding the view and clearing its text.
    if (priceChange == null) {
        if (hideOnEmpty == true) {
            visibility = View.GONE
        } else {
            text = ""
        }
        return
    }
    // This is set explicitly because an earlier bind with a null change may have set the view to
    // GONE.
    visibility = View.VISIBLE
    // Zero falls into the second branch and is labelled as downside with a down arrow.
    val (color, arrow, upDownContent) = if (priceChange > 0) Triple(
        R.color.positiveGreen,
        "▲",
        context.getString(R.string.upside)
    ) else Triple(R.color.negativeRed, "▼", context.getString(R.string.downside))

    // For example, -0.1234 becomes 0.1234 by default, or stays -0.1234 when notAbsolute is true,
    // because the arrow and the label already carry the direction.
    val absChange = if (notAbsolute == true) {
        priceChange
    } else {
        abs(priceChange)
    }
    val changeFormatted = absChange.toFormat("#,##0.00%")
    // With noArrow the text still starts with the separating space.
    text = "${if (noArrow == true) "" else arrow} $changeFormatted ($upDownContent)"

    if (withColor != false) {
        setTextColorRes(color)
    }
}

/**
 * A null consensus keeps the chart's previous slices. Slices are listed in buy, hold, sell order,
 * each with its own color.
 */
@BindingAdapter("consensus")
fun DoughnutChart.bindConsensus(consensus: AnalystConsensusEntity?) {
    if (consensus != null) {
        val points = listOf(
            PieSection(consensus.buy.toDouble(), getColor(R.color.positiveGreen)),
            PieSection(consensus.hold.toDouble(), getColor(R.color.textGray)),
            PieSection(consensus.sell.toDouble(), getColor(R.color.negativeRed)),
        )
        dataSet = points
    }
}

@BindingAdapter("consensusTitle")
fun TextView.bindConsensusTitle(consensus: AnalystConsensusEntity?) {
    consensus?.let {
        // The when is an expression, so it must cover every ConsensusRating value. NEUTRAL and
        // HOLD share the "Hold" label, NONE and NA share "None", and the BUY and SELL values match
        // their MODERATE forms.
        val (title, colorRes) = when (it.rating) {

            ConsensusRating.STRONG_SELL -> Pair("Strong Sell", R.color.strongRed)
            ConsensusRating.SELL -> Pair("Moderate Sell", R.color.red)
            ConsensusRating.NEUTRAL -> Pair("Hold", R.color.veryLightGray)
            ConsensusRating.BUY -> Pair("Moderate Buy", R.color.green)
            ConsensusRating.STRONG_BUY -> Pair("Strong Buy", R.color.strongerGreen)
            ConsensusRating.NONE -> Pair("None", R.color.veryLightGray)
            ConsensusRating.HOLD -> Pair("Hold", R.color.veryLightGray)
            ConsensusRating.MODERATE_BUY -> Pair("Moderate Buy", R.color.green)
            ConsensusRating.MODERATE_SELL -> Pair("Moderate Sell", R.color.red)
            ConsensusRating.NA -> Pair("None", R.color.veryLightGray)
        }
        text = title
        setTextColorRes(colorRes)
    }
}

@BindingAdapter("totalConsensusAnalysts")
fun TextView.bindTotalAnalystsConsensus(consensus: AnalystConsensusEntity?) {
    consensus?.let {
        // The total picks the plural form and also fills the format argument. For example, 5 buy +
        // 3 hold + 1 sell gives 9.
        val total = it.buy + it.hold + it.sell
        val totalStr = context.resources.getQuantityString(
            R.plurals.totalAnalystsRecomendationsPlural,
            total,
            total
        )

        val span = SpannableString(totalStr)
        // If the total's digits are not found in the string, the bold range falls back to the
        // string's first characters, starting at index 0.
        var firstSpanSecondIndex = 0

        if (totalStr.indexOf(total.toString()) != -1) {
            firstSpanSecondIndex = totalStr.indexOf(total.toString())
        }

        val firstSpanFirstIndex = firstSpanSecondIndex
        span.setSpan(
            StyleSpan(Typeface.BOLD), firstSpanFirstIndex,
            firstSpanFirstIndex + total.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        text = span
    }
}


@BindingAdapter(
    "descriptionConsensusEntity",
    "descriptionConsensusSelectedGroup"
)
fun TextView.bindConsensusDescription(
    consensus: AnalystConsensusEntity?,
    selectedGroup: ExpertsFilter.AnalystGroup?
) {
    consensus?.let { cons ->

        val pluralId =
            if (selectedGroup == ExpertsFilter.AnalystGroup.ALL_ANALYSTS) {
                R.plurals.analystConsensusDescriptionAll
            } else {
                R.plurals.analystConsensusDescriptionBest
            }

        val allAnalysts = cons.buy + cons.hold + cons.sell
        val allAnalystsStr = allAnalysts.toString()
        // The arguments are the count, used to pick the plural form, and then the format values:
        // the count followed by the company name.
        val desc =
            resources.getQuantityString(pluralId, allAnalysts, allAnalysts, cons.companyName)

        val descSpan = SpannableString(desc)

        val analystsIndex = desc.indexOf(allAnalystsStr)
        val companyNameIndex = desc.indexOf(cons.companyName)
        // An index of -1 would make setSpan throw, so show the plain text instead
        if (analystsIndex < 0 || companyNameIndex < 0) {
            text = desc
            return
        }

        // The count and the company name each get a white color span and a bold span over the same
        // range.
        descSpan.setSpan(
            ForegroundColorSpan(
                getColor(R.color.mainTextWhite)
            ),
            analystsIndex,
            analystsIndex + allAnalystsStr.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        descSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            analystsIndex,
            analystsIndex + allAnalystsStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        descSpan.setSpan(
            ForegroundColorSpan(
                getColor(R.color.mainTextWhite)
            ),
            companyNameIndex,
            companyNameIndex + cons.companyName.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        descSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            companyNameIndex,
            companyNameIndex + cons.companyName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        text = descSpan
    }
}
