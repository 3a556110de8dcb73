package app.chart3

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import com.welmebex.android.R
import com.welmebex.android.models.TalneVoSector
import com.welmebex.android.ui.getTitleRes

import app.databinding.SectorBindingBase
import app.ui.callbacks.PieSection

class TalneVoTooltip(chart: Chart<*>) : MarkerView(chart.context, R.layout.top_stocks_chart_tooltip) {

    var binding: SectorBindingBase?

    init {
        setChartView(chart)
        binding = SectorBindingBase.bind(getChildAt(0))

    }

    override fun refreshContent(entry: Entry?, t: Highlight?) {

        // A null entry, or one that is not a BarEntry, throws. Data that is not a
        // TalneVoSector leaves the tooltip unchanged.
        val data = (entry as BarEntry).data?.let { it as? TalneVoSector }
        data?.let {
            binding?.setSector(it)

            binding?.sectorName?.text = context.getString(
                R.string.sector_with_name, context.getString(it.sector.getTitleRes())
            )
            binding?.sectorTotal?.text = it.total.toString()

            val sections = mutableListOf<PieSection>()
            val chartData = chartView.data
            // The colors of all data sets are flattened in order: first a count, then a fill. Sets
            // with 3 and 2 colors give 5 colors.
            val colors = chartData.dataSets.run {

                var count = 0
                forEach { s ->
                    count += s.colors.size
                }
                val result = IntArray(count)
                var i = 0
                forEach { s ->
                    s.colors.forEach { c ->
                        result[i] = c as Int
                        i++
                    }
                }
                result

            }

            // There is one section per color, paired by index with yVals. yVals needs at least
            // as many values as there are colors, or indexing throws.
            entry.yVals.let {
                for (index in colors.indices) {
                    sections.add(PieSection(it[index].toDouble(), colors[index]))
                }
            }

            binding?.doughnutChart?.dataSet = sections

            // Tapping the tooltip clears the highlight, which dismisses it.
            binding?.container?.setOnClickListener {
                chartView.highlightValue(null)
            }
            binding?.executePendingBindings()
        }
        super.refreshContent(entry, t)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
