/*
 * Builds the traffic line chart and its toggle chips from chart data, or applies a filter list to
 * one of three filter views, depending on mode. invoke(Any?) casts its input by mode. Mode 0
 * rebuilds the datasets, axis bounds, markers and chips. Any other mode takes the filter-list
 * path. State is shared through the fragment's binding, the view model flows fed by the emitter
 * classes, and the trafficChartIncrement and isTrafficVisible values used inside the chart block.
 */
package app.garsanor

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import garmeno.FunctionObserver
import app.chart3.MarkerDataAtIndex
import app.chart3.GarsaNorAxisValueProvider
import app.chartcompare.ChartEntryComparator
import app.chartfill.ChartFillDrawableProvider
import app.databinding.GarsaNorBinding
import app.portfolio2.SwitchedFunction1
import app.ui.bindings.ClickActionListener
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.welmebex.android.R
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.models.GarsaNorChartData
import com.welmebex.android.models.GarsaNorDataType
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.Period

/**
 * mode picks the path for every call: 0 renders GarsaNorChartData, and each other value names
 * which filter view and emitter the list goes to.
 */
class GarsaNorChartObserver(private val fragment: GarsaNorFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // The input is cast by mode alone, so mode 0 expects GarsaNorChartData or null and the
            // other modes expect a filter list.
            0 -> showChart(p1 as GarsaNorChartData?)
            else -> invoke(p1 as List<TrafficFilters>)
        }
    }

    private fun showChart(data: GarsaNorChartData?) {
        // Null data or data with no instances returns here, before the chip container is cleared,
        // so the old chart and chips stay on screen.
        if ((data?.instances?.size ?: 0) <= 0) return

        with(fragment.binder!!.garsaNorChart) {
            data?.let { chartData ->
                if (chartData.instances.isNotEmpty()) {
                    val chartDataSets = arrayListOf<LineDataSet>()
                    // The charts are turned into datasets in this order, so dataset index 3 is the
                    // quaternary chart that maxY2 reads.
                    val charts = listOf(
                        chartData.primaryChart,
                        chartData.secondaryChart,
                        chartData.tertiaryChart,
                        chartData.quaternaryChart
                    )
                    charts.forEach { chart ->
                        val type = chart.type
                        val instances = chart.instances
                        // The x shift depends on the type's ordinal. Ordinal 1 shifts by
                        // chartData.offset - 1, and ordinal 3 shifts only when it has fewer
                        // instances than chartData.offset. Every other type starts at 0.
                        var offset = when (type.ordinal) {
                            1 -> {
                                chartData.offset - 1
                            }
                            3 -> {
                                if (instances.size < chartData.offset) {
                                    val offsetStart =
                                        if (chartData.primaryChart.instances.lastOrNull()?.date?.month == LocalDate.now().month) 0 else 1
                                    val offsetEnd = instances.size

                                    chartData.offset + offsetStart - offsetEnd
                                } else {
                                    0f
                                }
                            }
                            else -> {
                                0f
                            }
                        }

                        val entries = arrayListOf<Entry>()
                        // Gap counting starts at 0, but WEBSITE_TRAFFIC_UNREPORTED resumes from
                        // trafficChartIncrement. That value was left by the chart processed before
                        // it, or by an earlier call if no chart came before.
                        var increment = 0f

                        if (type == GarsaNorDataType.WEBSITE_TRAFFIC_UNREPORTED) {
                            increment = trafficChartIncrement
                        }

                        instances
                            .forEachIndexed { index, item ->
                                if (index > 0) {
                                    val prev = instances[index - 1].date
                                    val current = item.date
                                    // Consecutive months add 0. A jump from January to March adds
                                    // 1, so the third instance (index 2) lands at x = 2 + 1 +
                                    // offset and leaves an empty slot.
                                    val months = Period.between(prev, current).toTotalMonths()
                                    increment += (months - 1)
                                }
                                entries.add(
                                    Entry(
                                        index + increment + offset,
                                        item.value,
                                        item
                                    )
                                )
                            }

                        if (entries.size > 1)
                            // The entries are reordered with ChartEntryComparator; lists of zero
                            // or one entry are left as they are.
                            entries.sortWith(ChartEntryComparator())

                        // Written after every chart, so after the loop it holds the quaternary
                        // chart's total gap.
                        trafficChartIncrement = increment

                        val set = LineDataSet(entries, context.getString(type.stringRes))
                        set.axisDependency = type.axisDependency
                        set.color = context.getColor(type.graphColor)
                        set.setDrawCircles(type.drawCircle)
                        set.setDrawValues(false)
                        set.setCircleColor(context.getColor(type.graphColor))
                        set.circleHoleColor = context.getColor(type.graphColor)
                        set.lineWidth = 3f
                        set.circleRadius = 1.5f
                        // alpha resolves to the chart view's alpha, not the dataset's, because the
                        // chart is the receiver of the with block.
                        alpha = 1f

                        if (type == GarsaNorDataType.WEBSITE_TRAFFIC_UNREPORTED) {
                            set.enableDashedLine(10f, 10f, 0f)
                        }

                        // A type with a fill drawable gets that drawable and
                        // ChartFillDrawableProvider. A type without one gets a solid fill in its
                        // graph color, with GarsaNorAxisValueProvider mode 1 as the fill
                        // formatter.
                        if (type.drawFill) {
                            type.fillDrawable?.let {
                                set.fillDrawable =
                                    ContextCompat.getDrawable(context, it)
                                set.fillFormatter = ChartFillDrawableProvider()
                            } ?: run {
                                set.fillColor = context.getColor(type.graphColor)
                                set.fillFormatter = GarsaNorAxisValueProvider(this, 1)
                            }
                            set.setDrawFilled(true)
                            set.fillAlpha = 100
                        }
                        chartDataSets.add(set)
                    }

                    // Adds 33% headroom above the highest point of the four chart sets. Example: a
                    // yMax of 300 gives 399. maxY2 scales the fourth set's yMax the same way for
                    // the right axis.
                    val maxY = chartDataSets.maxOf { it.yMax } * 1.33f
                    val maxY2 = (chartDataSets.getOrNull(3)?.yMax
                        ?: (chartDataSets.maxOf { it.yMax })) * 1.33f

                    // The largest x of any chart set plus 0.01f. It ends both the unreported band
                    // and the x axis.
                    val maxX = chartDataSets.maxOf { it.xMax } + 0.01f

                    // A flat line at maxY running from x 12 to maxX, drawn filled in the primary
                    // color, marks the span after x 12 as unreported.
                    val unreportedEntries = listOf(
                        Entry(12f, maxY, chartData.startDate),
                        Entry(maxX, maxY, chartData.startDate)
                    )

                    // add in unreported section
                    val unreportedKey = "Unreported Period"
                    val unreportedDataSet = LineDataSet(unreportedEntries, unreportedKey).also {
                        it.setDrawCircles(false)
                        it.setDrawValues(false)
                        it.circleRadius = 1.5f
                        it.setDrawFilled(true)
                        it.axisDependency = YAxis.AxisDependency.LEFT
                        it.color = context.getColor(R.color.primary)
                        it.fillColor = context.getColor(R.color.primary)
                    }

                    // add in unreported section
                    val unreportedFillEntries = listOf(
                        Entry(12f, 0f, chartData.startDate),
                        Entry(12f, maxY, chartData.startDate)
                    )
                    // A vertical edge at x 12, from 0 to maxY, with GarsaNorAxisValueProvider mode
                    // 0 as its fill formatter. It shares its label with the flat band.
                    val fillDataSet = LineDataSet(unreportedFillEntries, unreportedKey).also {
                        it.setDrawCircles(false)
                        it.setDrawValues(false)
                        it.circleRadius = 0.0f
                        it.setDrawFilled(true)
                        it.axisDependency = YAxis.AxisDependency.LEFT
                        it.color = context.getColor(R.color.primary)
                        it.fillColor = context.getColor(R.color.primary)
                        it.fillAlpha = 100
                        it.fillFormatter = GarsaNorAxisValueProvider(this, 0)
                    }


                    // These two sets are added after the four chart sets, which keeps the charts
                    // at indices 0 to 3.
                    chartDataSets.add(unreportedDataSet)
                    chartDataSets.add(fillDataSet)

                    val chartLineData = LineData(chartDataSets)

                    // Both y axes start at 0. The left axis tops out at maxY and the right axis at
                    // maxY2.
                    axisLeft.axisMaximum = maxY
                    axisRight.axisMinimum = 0f
                    axisRight.axisMaximum = maxY2
                    axisLeft.axisMinimum = 0f

                    // The x axis runs from the lowest x in the combined data, including offsets,
                    // to maxX.
                    xAxis.axisMinimum = chartLineData.xMin
                    xAxis.axisMaximum = maxX

                    this.data = chartLineData
                    // At most 12 x units are visible at once, and the rest is reached by
                    // scrolling.
                    setVisibleXRangeMaximum(12f)

                    // Indices 0 and 1 select which of chartData's values each marker line reads.
                    chartMarker.primaryDateValuesForIndex = MarkerDataAtIndex(
                            this,
                            chartData,
                            0
                        )
                    chartMarker.secondaryDateValuesForIndex = MarkerDataAtIndex(
                            this,
                            chartData,
                            1
                        )

                    invalidate()

                    // Runs only on the first render. isTrafficVisible is set before the animation,
                    // so later renders skip straight to the 12-unit range. The visible range grows
                    // from 0 to 12 over 750 ms.
                    if (!isTrafficVisible) {
                        isTrafficVisible = true
                        setVisibleXRangeMaximum(0f)

                        ValueAnimator.ofFloat(0f, 12f).apply {
                            duration = 750
                            interpolator = AccelerateDecelerateInterpolator()
                            addUpdateListener { animation ->
                                setVisibleXRangeMaximum(animation.animatedValue as Float)
                            }
                            start()
                        }
                    }
                }
            }
        }

        // The chips are rebuilt on every render: the container is cleared, then one chip is
        // inflated for each chip-enabled chart.
        fragment.binder!!.container.removeAllViews()

        val graphs = data?.let {
            listOf(
                it.primaryChart,
                it.secondaryChart,
                it.tertiaryChart,
                it.quaternaryChart
            )
        }

        graphs?.forEach { graph ->
            if (graph.type.chipEnabled) {
                fragment.binder?.container?.let { container ->
                    val floatingBinding = DataBindingUtil.inflate<GarsaNorBinding>(
                        LayoutInflater.from(fragment.requireContext()),
                        R.layout.traffic_hideable_chart_chip,
                        null,
                        false,
                        DataBindingUtil.getDefaultComponent()
                    )
                    // Binds the chart to the chip layout's garsaNorChart variable so the layout
                    // can read its fields.
                    floatingBinding.garsaNorChart = graph


                    // The listener gets the fragment and graph, and its action calls
                    // onClickRemoteChartData on this chip's binding.
                    floatingBinding.checkBox.setOnClickListener(
                        ClickActionListener(fragment, graph) {
                            floatingBinding.onClickRemoteChartData()
                        }
                    )

                    container.addView(floatingBinding.root)
                }
                // Removing this owner's observers first keeps repeated renders from stacking
                // observers on the same shouldShow LiveData.
                graph.type.shouldShow.removeObservers(fragment.viewLifecycleOwner)
                graph.type.shouldShow.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(
                        SwitchedFunction1(graph, fragment)
                    )
                )
            }
        }
    }

    /**
     * The filter-list path: mode 1 feeds the domain filter, mode 2 the user geography filter, and
     * any other mode, including 0 when called directly, the website growth filter. Each filter
     * view gets the names and a matching emitter runs.
     */
    fun invoke(filterList: List<TrafficFilters>) {
        val binding = fragment.binder!!
        val setFilters = filterList.map { it.name }

        // The view lifecycle owner's scope is cancelled when the view is destroyed, and any
        // pending emit is cancelled with it.
        with(fragment.viewLifecycleOwner) {
            when (mode) {
                1 -> {
                    binding.chartDomainFilter.applyFilters(setFilters)
                    lifecycleScope.launch { EmitFilterListCoroutine(fragment, setFilters).run() }
                }
                2 -> {
                    binding.userGeographyDomainFilter.applyFilters(setFilters)
                    lifecycleScope.launch { EmitDeviceFilterCoroutine(fragment, setFilters).run() }
                }
                else -> {
                    binding.websiteGrowthDomainFilter.applyFilters(setFilters)
                    lifecycleScope.launch { CountryFilterEmitter(fragment, setFilters).run() }
                }
            }
        }
    }

}
