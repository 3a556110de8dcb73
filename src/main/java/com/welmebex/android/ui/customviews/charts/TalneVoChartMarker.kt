/*
 * Shows a tooltip for a bar chart of stacked entries. The binding is attached once to the inflated
 * layout. Each refreshContent fills it from the highlighted BarEntry's TalneVoSector and builds
 * doughnut sections that pair each stacked y value with the chart data's colours by index. The
 * close button clears the highlight.
 */
package com.welmebex.android.ui.customviews.charts

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welmebex.android.R
import com.welmebex.android.databinding.TalneVoChartTooltipBinding
import com.welmebex.android.models.TalneVoSector
import com.welmebex.android.ui.titleRes
import com.welmebex.android.ui.customviews.DoughnutChart

class TalneVoChartMarker(
    chart: BarChart
) : MarkerView(chart.context, R.layout.top_stocks_chart_tooltip) {


    var binding: TalneVoChartTooltipBinding? = null

    init {
        // Setting chartView lets refreshContent read the chart's colours and clear its highlight.
        chartView = chart
        binding = TalneVoChartTooltipBinding.bind(getChildAt(0))
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry or one that is not a BarEntry throws here.
        e as BarEntry

        val sector = e.data as? TalneVoSector
        sector?.let {

            binding?.sector = sector
            binding?.tvSectorHeader?.text = context.getString(
                R.string.sector_with_name,
                context.getString(sector.sector.titleRes))
            binding?.tvTotalStocksValue?.text = sector.total.toString()

            val sections = mutableListOf<DoughnutChart.Section>()

            // The entry must be stacked, with at least as many y values as the data has colours.
            chartView.data.colors.forEachIndexed { index, col ->
                sections.add(DoughnutChart.Section(e.yVals[index], col))
            }
            binding?.chartTalneVo?.setDataSet(sections)

            binding?.btnClose?.setOnClickListener {
                // Clearing the highlight makes the chart stop drawing this marker.
                chartView.highlightValue(null)
            }

            binding?.executePendingBindings()
        }
        // Entries without a sector still reach the base class, which keeps the previous tooltip
        // contents.
        super.refreshContent(e, highlight)
    }


}
