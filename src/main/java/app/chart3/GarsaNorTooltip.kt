/*
 * Shows marker details for a highlighted LineChart point next to a comparison value. On each
 * highlight, refreshContent looks up primary and secondary marker data by the entry's x through
 * two replaceable lookup functions. It hands both results and the currency to the data binding,
 * and then flushes the binding.
 */
package app.chart3

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.GarsaNorChartMarkerData
import java.time.LocalDate
import app.databinding.TrafficChartMarkerBindingBase

class GarsaNorTooltip(
    chart: com.github.mikephil.charting.charts.LineChart,
) : MarkerView(chart.context, R.layout.traffic_graph_tooltip) {

    val TAG: String = GarsaNorTooltip::class.simpleName ?: "Unspecified"

    private val binding: TrafficChartMarkerBindingBase =
        TrafficChartMarkerBindingBase.bind(getChildAt(0))

    init {
        chartView = chart
    }

    var primaryDateValuesForIndex: (Float) -> GarsaNorChartMarkerData? = { GarsaNorChartMarkerData(0, 0, 0, 0.0, LocalDate.now()) }
    var secondaryDateValuesForIndex: (Float) -> GarsaNorChartMarkerData? = { GarsaNorChartMarkerData(0, 0, 0, 0.0, LocalDate.now()) }

    var currency = CurrencyType.OTHER

    override fun refreshContent(e: Entry, highlight: Highlight) {
        binding.setMarkerData(primaryDateValuesForIndex(e.x))

        binding.setCompareMarkerData(secondaryDateValuesForIndex(e.x))

        binding.setCurrency(currency)

        // Flushing here puts the new text in the views before super measures and lays out the
        // marker for this draw.
        binding.executePendingBindings()
        super.refreshContent(e, highlight)
    }
}
