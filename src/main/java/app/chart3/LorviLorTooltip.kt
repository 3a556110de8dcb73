/*
 * Shows a chart marker for the insider chart: bar entries list a month's buy and sell transaction
 * counts, and other entries show a date and a bold price. refreshContent hides the marker when the
 * entry has no payload or a bar has no transactions. Otherwise it makes the marker visible again,
 * fills the two reused TextViews, recolours the background stroke and picks an offset, then
 * super.refreshContent measures it. createInsiderLabel builds each coloured buy or sell line for
 * the bar branch.
 */
package app.chart3

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.LorviLorChartTooltipBinding
import app.label.Formatters
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.welmebex.android.R
import com.welmebex.android.models.BarInsidersTooltipData
import com.welmebex.android.models.LinePriceTooltipData
import com.welmebex.android.ui.customviews.charts.LorviLorChart
import com.welmebex.android.ui.formatAmount
import java.time.format.DateTimeFormatter

@SuppressLint("ViewConstructor")
class LorviLorTooltip(
    val chart: LorviLorChart
) : MarkerView(chart.context, R.layout.insider_activity_chart_tooltip) {

    var binding: LorviLorChartTooltipBinding? = null
    /**
     * Both offsets use the height read at construction: with a height of 100, the bar marker sits
     * 100 pixels up and the line marker 70.
     */
    private val aboveOffset = MPPointF(0f, -height.toFloat())
    private val belowOffset = MPPointF(0f, -(height.toFloat() * 0.7).toFloat())
    private val dateFormatter = Formatters.mediumDate
    private val monthFormatter = DateTimeFormatter.ofPattern("MMM, yyyy")
    private val textColor = context.getColor(R.color.text)
    private val greyColor = context.getColor(R.color.text_grey)
    private val primaryColor = context.getColor(R.color.primary)
    private val warningColor = context.getColor(R.color.warning_red)
    private val successColor = context.getColor(R.color.success_green)

    init {
        chartView = chart
        val rootView = getChildAt(0)
        val layout = rootView as LinearLayout
        val tvDate = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvDate)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate)
            )
        val tvValue = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvValue)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvValue)
            )
        binding = LorviLorChartTooltipBinding(layout, layout, tvDate, tvValue)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        // A null entry throws here; a null payload hides the marker and returns before
        // super.refreshContent, so the marker is not re-measured.
        if (e!!.data == null) {
            binding?.root?.visibility = View.GONE
            return
        }

        if (e is BarEntry) {
            val data = e.data as BarInsidersTooltipData
            val buyCount = data.transactionsBuyCount
            val sellCount = data.transactionsSellCount
            // With no transactions on either side there is nothing to list, so the marker is
            // hidden.
            if (buyCount + sellCount == 0) {
                binding?.root?.visibility = View.GONE
                return
            }

            binding?.run {

                // Visibility is restored on every shown entry because an earlier highlight may
                // have hidden this reused view.
                this.root.visibility = View.VISIBLE

                tvDate.text = monthFormatter.format(data.date)

                val buyLabel = createInsiderLabel(buyCount, data.insidersBuyCount, true)
                val sellLabel = createInsiderLabel(sellCount, data.insidersSellCount, false)

                // A null buyLabel means buyCount is 0, so sellCount is non-zero and sellLabel is
                // set; content is never null here.
                val content = when {
                    buyLabel != null && sellLabel != null -> {
                        TextUtils.concat(
                            buyLabel,
                            "\n",
                            sellLabel
                        )
                    }
                    buyLabel == null -> sellLabel
                    else -> buyLabel
                }

                val textView = tvValue

                // Grey is the base colour; the spans from createInsiderLabel recolour parts of the
                // text on top of it.
                textView.setTextColor(greyColor)

                textView.text = content
                val bgStroke = (root.background as LayerDrawable).findDrawableByLayerId(R.id.bgStroke) as GradientDrawable
                bgStroke.setStroke(3, textColor)

                textView.setTypeface(null, Typeface.NORMAL)

                setOffset(aboveOffset)
            }

        } else {
            val dataPoint = e.data as LinePriceTooltipData
            binding?.run {

                this.root.visibility = View.VISIBLE

                tvDate.text = dateFormatter.format(dataPoint.date)
                val content = dataPoint.price.formatAmount(dataPoint.currencyType)
                val textView = tvValue

                textView.text = content
                textView.setTextColor(textColor)

                val bgStroke = (root.background as LayerDrawable).findDrawableByLayerId(R.id.bgStroke) as GradientDrawable
                textView.setTypeface(null, Typeface.BOLD)
                bgStroke.setStroke(3, primaryColor)

                setOffset(belowOffset)
            }
        }

        super.refreshContent(e, highlight)
    }

    /**
     * Returns null for a zero transaction count. Otherwise it colours the buy or sell sentence
     * green or red, and colours the insider count inside the plural phrase in the normal text
     * colour.
     */
    fun createInsiderLabel(
        transactionCount: Int,
        insiderCount: Int,
        isBuy: Boolean,
    ): SpannableString? {

        if (transactionCount == 0) return null

        val mainText = context.let {
            it.getString(
                if (isBuy) R.string.consensus_buy_legend else R.string.consensus_sell_legend,

                transactionCount
            )
        }
        // The plural form is chosen by insiderCount, which is also passed as the format argument.
        val secondaryText = context.resources.getQuantityString(
            R.plurals.by_number_of_insiders,
            insiderCount,
            insiderCount
        )

        val content = "$mainText $secondaryText"

        return SpannableString(content).apply {
            setSpan(
                ForegroundColorSpan(
                    if (isBuy) successColor else warningColor
                ),
                0,
                mainText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val insidersCountStr = insiderCount.toString()

            // The count is searched for inside secondaryText and offset by that text's position,
            // so a matching digit in mainText is skipped: "3 buys by 2 insiders" gives 7 + 3 = 10
            // and a span from 10 until 11. The plural text must contain the count exactly as
            // toString writes it.
            val startIndex = indexOf(secondaryText)+
                    secondaryText.indexOf(insidersCountStr)
            setSpan(
                ForegroundColorSpan(textColor),
                startIndex,
                startIndex+ insidersCountStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
