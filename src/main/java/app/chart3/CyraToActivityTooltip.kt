/*
 * Shows a chart marker for the activity chart: a date line, plus either a bold share count for bar
 * entries or a price sentence for other entries, inside a stroke whose colour tells the two apart.
 * The constructor wires the views from the layout that MarkerView inflates. On each highlight,
 * refreshContent rewrites the same two TextViews and the shared background, then
 * super.refreshContent re-measures the marker.
 */
package app.chart3

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.CyraToActivityChartTooltipBinding
import app.label.Formatters
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welmebex.android.R
import com.welmebex.android.models.CyraToSharesData
import com.welmebex.android.models.LinePriceTooltipData
import com.welmebex.android.ui.customviews.charts.CyraToActivityChart
import com.welmebex.android.ui.formatAmount

/**
 * Lint is silenced because the only constructor takes the chart, so the view cannot be inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class CyraToActivityTooltip(
    chart: CyraToActivityChart,
) : MarkerView(chart.context, R.layout.hedge_fund_activity_chart_tooltip)
{

    var binding: CyraToActivityChartTooltipBinding? = null
    private val dateFormatter = Formatters.mediumDate
    private val valueFormatter = Formatters.twoDecimals
    private val textColor = context.getColor(R.color.text)
    private val primaryColor = context.getColor(R.color.primary)

    init {
        chartView = chart
        // MarkerView inflates the layout into itself, so child 0 is the layout root; the cast
        // throws if that root is not a LinearLayout.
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
        binding = CyraToActivityChartTooltipBinding(layout, layout, tvDate, tvValue)
        offset.x = 0f
        // Moves the marker up by the height read at construction, with no horizontal shift.
        offset.y = -height.toFloat()
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Bar entries must carry CyraToSharesData and all other entries LinePriceTooltipData.
        // Any other payload fails the cast, and so does a null entry.
        if (e is BarEntry) {
            val dataPoint = e.data as CyraToSharesData

            binding?.run {
                tvDate.text = dateFormatter.format(dataPoint.date)
                val sharesStr = valueFormatter.format(dataPoint.shares)
                tvValue.text = sharesStr
                // The typeface is set on every refresh because the line branch resets it to normal
                // on this same reused TextView.
                tvValue.setTypeface(null, Typeface.BOLD)
                val root = this.root
                // The background must be a LayerDrawable with a GradientDrawable layer under
                // R.id.bgStroke, or the cast throws; the 3-pixel primary stroke marks a bar entry.
                val bgStroke = (root.background as LayerDrawable).findDrawableByLayerId(R.id.bgStroke) as GradientDrawable
                bgStroke.setStroke(3, primaryColor)
            }
        }  else {
            val dataPoint = e?.data as LinePriceTooltipData
            binding?.run {
                tvDate.text = dateFormatter.format(dataPoint.date)
                val textView = tvValue
                textView.setTypeface(null, Typeface.NORMAL)
                val valueStr = dataPoint.price.formatAmount(dataPoint.currencyType)
                val contentStr = context.getString(R.string.price_with_value, valueStr)
                val spannablePrice = SpannableString(contentStr)
                // The bold span covers the first match of the price inside the sentence: "Price:
                // $12.50" with "$12.50" gives i = 7 and a span from 7 until 13, so the string
                // resource has to contain the formatted price verbatim.
                val i = contentStr.indexOf(valueStr)
                spannablePrice.setSpan(
                    StyleSpan(Typeface.BOLD),
                    i, i+valueStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                textView.text = spannablePrice

                val root = this.root
                val bgStroke = (root.background as LayerDrawable).findDrawableByLayerId(R.id.bgStroke) as GradientDrawable
                bgStroke.setStroke(3, textColor)
            }
        }


        // Runs last so that MarkerView measures and lays out the marker around the text just set.
        super.refreshContent(e, highlight)
    }

}
