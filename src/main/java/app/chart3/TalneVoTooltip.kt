package app.chart3

import chartcomponents.ChartMarkerView
import chartdata.ChartEntry
import chartdata.ChartEntry2
import charthighlight.ChartHighlight
import chartviews.ChartBase

import com.welmebex.android.R
import com.welmebex.android.models.TalneVoSector
import com.welmebex.android.ui.getTitleRes

import app.databinding.SectorBindingBase
import app.ui.callbacks.PieSection

class TalneVoTooltip(chart: ChartBase) : ChartMarkerView(chart.context, R.layout.top_stocks_chart_tooltip) {

    var binding: SectorBindingBase?

    init {
        setChartView(chart)
        binding = SectorBindingBase.bind(getChildAt(0))

    }

    override fun refreshContent(entry: ChartEntry2?, t: ChartHighlight?) {

        // A null entry, or one that is not a ChartEntry, throws. Data that is not a
        // TalneVoSector leaves the tooltip unchanged.
        val data = (entry as ChartEntry).data?.let { it as? TalneVoSector }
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

            // There is one section per color, paired by index with yValues. yValues needs at least
            // as many values as there are colors, or indexing throws.
            entry.yValues.let {
                for (index in colors.indices) {
                    sections.add(PieSection(it[index], colors[index]))
                }
            }

            binding?.doughnutChart?.setDataSet(sections)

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
