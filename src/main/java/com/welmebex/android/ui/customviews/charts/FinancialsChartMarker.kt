/*
 * Shows a two-row tooltip over a bar chart. When a bar is highlighted, refreshContent reads the
 * entry's data as an Int index and passes it to valuesForIndex to get the top and bottom values.
 * It then writes those values next to the configured labels, abbreviated with the configured
 * currency. The caller sets the labels, the currency and the lookup before highlights occur.
 */
package com.welmebex.android.ui.customviews.charts

import android.util.Log
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welmebex.android.R
import com.welmebex.android.databinding.FinancialsGraphTooltipBinding
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.abbreviateLongNumber

class FinancialsChartMarker(
    chart: BarChart
): MarkerView(chart.context, R.layout.financials_graph_tooltip){

    val TAG: String = this::class.simpleName ?: "Unspecified"

    /**
     * MarkerView inflates the layout into itself, so child 0 is the tooltip root.
     */
    private val binding = FinancialsGraphTooltipBinding.bind(getChildAt(0))

    var topRowLabel: String = ""
    var bottomRowLabel: String = ""
    var currencyType: CurrencyType = CurrencyType.OTHER

    /**
     * The default echoes the index into both rows, so index 3 gives (3f, 3f).
     */
    var valuesForIndex: (Int) -> Pair<Float, Float> = { Pair(it.toFloat(), it.toFloat()) }

    init {
        setChartView(chart)
    }


    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        Log.d(TAG, "refreshContent: entry= [$e, data: ${e?.data}], highlight= [$highlight, dataIndex: ${highlight?.dataIndex}]")
        with(binding){
            tvTopRowLabel.text = "$topRowLabel:"
            tvBottomRowLabel.text = "$bottomRowLabel:"

            // A missing or non-Int entry data value becomes -1, so a replacement lookup must
            // accept -1.
            val (top, bottom) = valuesForIndex((e?.data as? Int) ?: -1)
            tvTopRowValue.abbreviateLongNumber(top.toString(), currencyType)
            tvBottomRowValue.abbreviateLongNumber(bottom.toString(), currencyType)
        }
        // The super call runs after the text is set, so the marker is measured with its new
        // content.
        super.refreshContent(e, highlight)
    }
}
