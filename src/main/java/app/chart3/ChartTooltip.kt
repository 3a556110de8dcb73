/*
 * Shows a two-row chart marker with a label, colour and percent value in each row for the touched
 * entry. The entry's data is read as an index and passed to the caller-supplied valuesForIndex
 * lambda, which returns the top and bottom values. Callers set the labels, colours and lambda
 * before a highlight triggers refreshContent.
 */
package app.chart3

import android.content.res.ColorStateList
import android.util.Log
import app.databinding.TopBottomRowBinding
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welmebex.android.R
import java.text.NumberFormat

class ChartTooltip(
    chart: Chart<*>
) : MarkerView(chart.context, R.layout.financials_graph_tooltip) {
    val TAG = this::class.simpleName ?: "Unspecified"
    /**
     * A percent instance multiplies by 100, so 0.1234f is shown as 12.34% in an English locale.
     * Further decimals are rounded away.
     */
    val formatter = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 2
    }

    private val binding = TopBottomRowBinding.bind(getChildAt(0))

    var topRowLabel = ""
    var bottomRowLabel = ""
    var topRowColor = context.getColor(R.color.text)
    var bottomRowColor = context.getColor(R.color.text)
    /**
     * The default returns zeros, so both rows show a hyphen until a caller supplies a real lookup.
     */
    var valuesForIndex : (Int) -> Pair<Float,Float> = { Pair(0f, 0f) }

    init {
        // MarkerView uses chartView when positioning the marker, so it can be kept inside the
        // chart bounds.
        chartView = chart
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        Log.d(TAG, "refreshContent: entry= [$e, data: ${e.data}], highlight= [$highlight, dataIndex: ${highlight.dataIndex}]")

        with(binding) {

            tvTopRowLabel.apply {
                this.text = "$topRowLabel:"
                setTextColor(topRowColor)
                compoundDrawableTintList = ColorStateList.valueOf(topRowColor)
            }
            tvBottomRowLabel.apply {
                this.text = "$bottomRowLabel:"
                setTextColor(bottomRowColor)
                compoundDrawableTintList = ColorStateList.valueOf(bottomRowColor)
            }

            // Entries whose data is not an Int pass -1 to valuesForIndex, and the lambda must
            // handle that index.
            val index = e.data as? Int ?: -1
            val (topVal, bottomVal) = valuesForIndex(index)
            // Only an exact zero becomes a hyphen, so a real 0% value looks the same as a missing
            // one.
            val top = if (topVal != 0f) {
                formatter.format(topVal)
            } else context.getString(R.string.hyphen)
            tvTopRowValue.text = top


            val middle = if (bottomVal != 0f) {
                formatter.format(bottomVal)
            } else context.getString(R.string.hyphen)
            tvBottomRowValue.text = middle
        }

        // The parent measures and lays out the view here, so the texts must be set before this
        // call for the marker to size to them.
        super.refreshContent(e, highlight)
    }


}
