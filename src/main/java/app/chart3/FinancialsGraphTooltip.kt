/*
 * Shows a two-row tooltip over a BarChart highlight, where each row has a label and an amount.
 * Callers set topRowLabel, bottomRowLabel, currencyType and valuesForIndex before a highlight. On
 * each highlight, refreshContent reads the Int stored in the entry's data as an index and asks
 * valuesForIndex for the pair of values. It then writes the labels and both amounts into the bound
 * layout.
 */
package app.chart3

import android.util.Log
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.setStringAmount
import app.databinding.TopBottomRowBinding

class FinancialsGraphTooltip(
    chart: com.github.mikephil.charting.charts.BarChart
) : MarkerView(chart.context, R.layout.financials_graph_tooltip) {

    val TAG: String = FinancialsGraphTooltip::class.simpleName ?: "Unspecified"

    var topRowLabel = ""
    var bottomRowLabel = ""

    var currencyType = CurrencyType.OTHER

    private val binding: TopBottomRowBinding = TopBottomRowBinding.bind(getChildAt(0))

    init {
        chartView = chart
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        Log.d(
            TAG,
            "refreshContent: entry= [$e, data: ${e.data}], highlight= [$highlight, dataIndex: ${highlight.dataIndex}]"
        )
        binding.tvTopRowLabel.text = topRowLabel + ":"
        binding.tvBottomRowLabel.text = bottomRowLabel + ":"
        val data = e.data
        // Entries whose data is not an Int use index -1, so the default valuesForIndex passes -1.0
        // to both rows.
        val i = data as? Int ?: -1
        val pair = valuesForIndex(i)
        binding.tvTopRowValue.setStringAmount(pair.first.toString(), currencyType)
        binding.tvBottomRowValue.setStringAmount(pair.second.toString(), currencyType)
        super.refreshContent(e, highlight)
    }

    var valuesForIndex: (Int) -> Pair<Float, Float> = { Pair(it.toFloat(), it.toFloat()) }
}
