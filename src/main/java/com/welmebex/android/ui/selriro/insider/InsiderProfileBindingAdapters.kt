/*
 * Binds insider profile data to Android views. It formats a transaction's value, draws a doughnut
 * chart of holdings with a legend row for each slice, and lists the roles held in traded stocks
 * behind a show-more toggle. It also sets the enabled and underlined state of a text view. The
 * holdings legend, the role rows and the ticker adapter all use tickerSpannableSting to make the
 * ticker after "(" a clickable span. Each caller sets LinkMovementMethod so taps reach that span.
 * The holdings and roles functions add views to containers on the fragment binding and hide the
 * whole card when there is nothing to show.
 */
package com.welmebex.android.ui.selriro.insider

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.databinding.InsiderProfileFragmentBinding
import com.welmebex.android.databinding.MultiRowLegendBinding
import com.welmebex.android.models.InsiderStockItem
import com.welmebex.android.models.InsiderTransactionItem
import com.welmebex.android.models.isClickableTicker
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.ui.abbreviate
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.stockdetails.stockoverview.rangeOf
import java.text.DecimalFormat

private const val TAG = "InsiderProfileBindingAdapters"

@BindingAdapter("bindInsiderTransactionValue")
fun TextView.bindInsiderTransactionValue(item: InsiderTransactionItem?) {
    // The order of the branches matters. A null totalValue fails the 0.0 test, so it falls through
    // to "undisclosed", while an explicit zero shows nothing.
    text = when {
        // don't show totalValue if the transaction is None
        item == null ||
                item.transactionType == TransactionType.NONE ||
                item.totalValue == 0.0 -> ""
        item.totalValue == null -> context.getString(R.string.undisclosed)
        else -> abbreviate(item.totalValue, item.currency)
    }
}

fun InsiderProfileFragmentBinding.bindInsiderHoldings(
    stocks: List<InsiderStockItem>,
    onItemClickAction: (ticker: String, stockType: StockTypeId) -> Unit
) {
    // holdings value between 0 and 1
    val format = DecimalFormat("#,##0.0%")
    val context = root.context

    // These colors are picked by section position. Index 3 is the highest in the "Other" branch
    // and index 4 the highest otherwise, because that branch has at most five stocks.
    val colorResources = listOf(
        R.color.pineGreen,
        R.color.sageGreen,
        R.color.brickBrownRed,
        R.color.technologyRed,
        R.color.dullOrange,
        R.color.servicesOrange
    )

    val sections = ArrayList<DoughnutChart.Section>()

    fun addSection(i: Int, stock: InsiderStockItem, total: Double) {
        val color = context.getColor(colorResources[i])
        // This is a fraction of the sum of all holdings, not of the sections shown.
        val percent = stock.usdHoldingValue / total
        Log.d(TAG, "mapSectorAndLegend: usdValue=${stock.usdHoldingValue}, percent=$percent, total=$total")
        val label = "${format.format(percent)} ${stock.company} (${stock.ticker})"

        // If the ticker is not clickable, the legend shows the plain label.
        val spannableLabel = if (isClickableTicker(stock.country, stock.isTraded))
            tickerSpannableSting(
                label,
                stock.ticker,
                stock.stockType,
                context.getColor(R.color.colorAccent),
                onItemClickAction
            )
        else
            label

        sections.add(DoughnutChart.Section(percent, color, spannableLabel))
    }

    // Any total of zero takes the early return below, so no division by zero reaches addSection.
    val total = stocks.sumOf { it.usdHoldingValue }

    // no holdings value ==> hide the card
    if (total == 0.0) {
        cardInsiderHoldings.isVisible = false
        return
    }
    else {
        cardInsiderHoldings.isVisible = true
    }

    //If we have more than 5 holdings, add an "Other" section of the remainder of the holdings
    if (stocks.size > 5) {

        // grab the holdings above 4 and sum them up
        val favorableStocksValueTotal = stocks.subList(4, stocks.size).sumOf { it.usdHoldingValue }

        // calculate value between 0 and 1
        val otherValue = favorableStocksValueTotal / total

        // 4 best stocks
        stocks.subList(0, 4).forEachIndexed { i, it ->
            addSection(i, it, total)
        }

        // other value
        Log.d(TAG, "mapSector otherValue=$otherValue, total=$total")
        val otherLabel = "${format.format(otherValue)} ${context.getString(R.string.other)}"
        val otherColor = context.getColor(R.color.othersGray)
        sections.add(DoughnutChart.Section(otherValue, otherColor, otherLabel))

        // sort the sections by percent, largest first
        if (sections.size > 1) {
            // Sorting puts "Other" among the named stocks by size, so the chart and the legend
            // list slices largest first. The smaller branch keeps the input order.
            sections.sortByDescending { it.percent }
        }
    } else {
        // no "Other" section
        stocks.forEachIndexed { i, it ->
            addSection(i, it, total)
        }
    }

    chartInsiderHoldings.setDataSet(sections)

    // the legend is dynamically added based on the sections array
    sections.forEach {
        // The row is inflated without being attached, then added with width 0. In a
        // ConstraintLayout that width means it is sized by its constraints.
        val legend = MultiRowLegendBinding.inflate(inflater(containerInsiderHoldings), containerInsiderHoldings, false).apply {
            ivMarker.imageTintList = ColorStateList.valueOf(it.color)
            tvLegend.text = it.label
            // Without this, taps on the ticker span in the label would not fire.
            tvLegend.movementMethod = LinkMovementMethod.getInstance()
            // A fresh id is set before the row is passed on to insiderHoldingsLegend, which
            // receives a view that is already in containerInsiderHoldings.
            root.id = View.generateViewId()
            containerInsiderHoldings.addView(root, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        insiderHoldingsLegend.addView(legend.root)
    }
}

fun tickerSpannableSting(
    baseText: String,
    ticker: String,
    stockTypeId: StockTypeId,
    color: Int,
    onItemClickAction: (ticker: String, stockType: StockTypeId) -> Unit): SpannableString
{
    val spannable = SpannableString(baseText)
    Log.d(TAG, "tickerSpannableSting: ")

    // This searches for "(" followed by the ticker, so a ticker that appears elsewhere in the text
    // is not matched. If there is no match, the text is returned without a span.
    val textStartIndex =  baseText.indexOf("($ticker")
    if (textStartIndex < 0) return spannable

    // The range's last value is used as the exclusive end. For "12.5% Acme (ACM)", "(" is at 11,
    // so the span covers 12 to 15, the letters ACM, and leaves out ")".
    val range = textStartIndex + 1..(textStartIndex + 1 + ticker.length)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            Log.d(TAG, "onClick: spannable ticker")
            onItemClickAction.invoke(ticker, stockTypeId)
        }

        // Draws the ticker in the given color with an underline, so it looks like a link.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = true
        }
    }, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    return spannable
}

@BindingAdapter("spannableTickerBaseText", "spannableTickerValue",
    "spannableTickerStockType","spannableTickerEnabled", "spannableTickerClickHandler")
fun TextView.setTickerSpannableString(
    baseText: String,
    ticker: String?,
    stockTypeId: StockTypeId?,
    isEnabled: Boolean,
    clickHandler: (ticker: String, stockType: StockTypeId) -> Unit)
{
    // With a null ticker there is nothing to link, and even the base text is cleared.
    if (ticker == null) {
        text = ""
        return
    }

    // A click handler needs both a stock type and the enabled flag. Otherwise the base text is
    // shown plainly.
    if (isEnabled && stockTypeId != null) {
        movementMethod = LinkMovementMethod.getInstance()
        text = tickerSpannableSting(baseText, ticker, stockTypeId, context.getColor(R.color.colorAccent), clickHandler)
    }
    else {
        text = baseText
    }
}

fun InsiderProfileFragmentBinding.setInsiderRoles(
    stocks: List<InsiderStockItem>,
    clickHandler: (ticker: String, stockType: StockTypeId) -> Unit)
{
    val context = root.context
    // The themed context applies the InsiderRoleRow style to every role TextView created from it.
    val style: Context = ContextThemeWrapper(context, R.style.InsiderRoleRow)

    // keep only traded stocks
    val insiderRolesSorted = stocks.filter { it.isTraded }

    if (insiderRolesSorted.isEmpty()) {
        cardInsiderRoles.isVisible = false
        return
    } else {
        // The roles card is shown only when at least one stock is traded.
        cardInsiderRoles.isVisible = true
    }

    // keep track of the role views
    val rolesViews = mutableListOf<TextView>()

    // add holdings to view
    insiderRolesSorted.forEachIndexed { index, item ->
        val holdingsRow = when {
            item.isTraded ->
                TextView(style).also {
                    it.insiderRoleRow(item, clickHandler)
                    insiderRolesContainer.addView(it)
                }

            else -> null
        }
        holdingsRow?.let {
            rolesViews.add(it)
        }
    }

    if (insiderRolesSorted.size > 5) {
        val diff = insiderRolesSorted.size - 5
        // With 8 traded roles, diff is 3. Rows 5 to 7 are collapsed behind a pluralized "+3"-style
        // label.
        val collapsedText = context.resources.getQuantityString(R.plurals.plus_other_positions, diff, diff)
        val limitedRoles = rolesViews.subList(5, rolesViews.size)


        // A CheckBox with its button drawable removed acts as a text toggle, and its checked state
        // tracks whether the extra rows are expanded.
        val textView = CheckBox(context).apply {
            this.text = collapsedText
            this.buttonDrawable = null
            this.setOnCheckedChangeListener { _, isChecked ->
                this.text = when(isChecked) {
                    true -> context.getString(R.string.show_less)
                    else -> collapsedText
                }
                limitedRoles.forEach {
                    it.isVisible = isChecked
                }
            }
        }

        insiderRolesContainer.addView(textView)

        // The rows are hidden directly because setting isChecked to false on a new, unchecked box
        // is no change, so the listener does not run.
        limitedRoles.forEach { it.isVisible = false }
        textView.isChecked = false
    }
}

fun TextView.insiderRoleRow(stock: InsiderStockItem, clickHandler: (ticker: String, stockType: StockTypeId) -> Unit) {
    // The clickable span is added only when isClickableTicker allows it. The white position color
    // below is applied either way.
    val isClickable = isClickableTicker(stock.ticker, stock.isTraded)
    val baseText = "${stock.company} (${stock.ticker}): ${stock.insiderPosition}"

    val spannable: SpannableString = if (isClickable) {
        movementMethod = LinkMovementMethod.getInstance()
        tickerSpannableSting(baseText, stock.ticker, stock.stockType, context.getColor(R.color.colorAccent), clickHandler)
    } else SpannableString(baseText)

    // Change color of the insider position to white:
    val insiderPositionRange = baseText.rangeOf(stock.insiderPosition)
    spannable.setSpan(
        ForegroundColorSpan(context.getColor(R.color.white)),
        insiderPositionRange.first, insiderPositionRange.last,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    text = spannable
}

@BindingAdapter("setUnderlinedWhenEnabled")
fun TextView.setUnderlinedWhenEnabled(shouldEnable: Boolean?) {
    // when enabled, make it underlined
    isEnabled = shouldEnable == true
    paint?.isUnderlineText = shouldEnable == true
}
