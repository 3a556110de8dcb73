/*
 * With action 0, turns a ComparisonChartData into one right-axis line per ticker. Each non-empty
 * series also gets an end label, and each ticker gets a legend row whose visibility LiveData
 * toggles its line. With any other action, opens a ticker's stock tabs. Chart and legend views are
 * read from fragment.binding each time, so nothing is drawn while the binding is null. The labels
 * are collected in the chart's entries list while the data sets are built.
 */
package app.ralsaren

import android.graphics.Rect
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import app.chart3.LabelData
import app.databinding.StockPerformanceBinding
import androidx.lifecycle.Observer
import com.github.mikephil.charting.components.YAxis
import com.welmebex.android.R
import com.welmebex.android.models.ComparisonChartData
import com.welmebex.android.ui.formatSignedNumber
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.ralsaren.RalsaRenFragment
import renvovel.NavigateAction
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * [action] 0 shows the comparison chart data, any other value opens the given ticker.
 */
class RalsaRenChartHandler(
    private val fragment: RalsaRenFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // A null value is allowed, but a non-null value of another type makes this cast
                // throw.
                val data = value as ComparisonChartData?
                fragment.binding?.chart?.apply {
                    // Empty performance data is handled like null: the chart's data is cleared
                    // instead of drawn.
                    if (data != null && data.performanceData.isNotEmpty()) {
                        xAxis.apply {
                            axisMinimum = data.chartStart
                            axisMaximum = data.chartEnd
                            // The count is forced, so labels are spread evenly from chartStart to
                            // chartEnd; for example, 5 dates give exactly 5 labels.
                            setLabelCount(data.dates.size, true)
                        }

                        val labels = entries
                        // Labels from an earlier call are dropped first, so repeated updates don't
                        // pile up stale labels.
                        labels.clear()

                        entryList = data.dates

                        val dataSets = data.performanceData.map { item ->
                            val itemEntries = item.entries
                            val label = item.ticker
                            val tint = context.getColor(item.colorRes)

                            LineDataSet(itemEntries, label).apply {
                                axisDependency = YAxis.AxisDependency.RIGHT
                                setDrawValues(false)
                                color = tint
                                setDrawCircles(false)
                                lineWidth = 1f

                                // A series with no entries still gets a line, but no end label.
                                if (itemEntries.isNotEmpty()) {
                                    val lastEntry = itemEntries.last()
                                    val labelText = lastEntry.y.formatSignedNumber()
                                    val rect = Rect()

                                    // The text is measured with the chart's labelPaint, and its
                                    // bounds are stored in the label together with the text.
                                    labelPaint.getTextBounds(labelText, 0, labelText.length, rect)

                                    // Each label keeps its own data set (this), which ties it to
                                    // its line and colour.
                                    labels.add(LabelData(labelText, lastEntry, label, tint, rect, this))
                                }
                            }
                        }

                        val chartData: LineData = LineData(dataSets)

                        // The right axis is set from chartData.yMax times 1.2, e.g. 50 gives 60.
                        axisRight.axisMaximum = chartData.yMax * 1.2f
                        // this.data is the chart's data, not the local ComparisonChartData that is
                        // also named data.
                        this.data = chartData
                        invalidate()
                    } else {
                        this.data = null
                    }
                }

                // Old legend rows are removed first, so each call replaces the legend; with null
                // data it stays empty.
                fragment.binding?.legendContainer?.removeAllViews()
                data?.performanceData?.forEach { item ->
                    fragment.binding?.legendContainer?.let { container ->
                        val itemView = StockPerformanceBinding.inflate(
                            LayoutInflater.from(fragment.requireContext()),
                            null,
                            false
                        )
                        itemView.setPerformanceData(item)
                        container.addView(itemView.root)
                    }

                    // Each observer is bound to viewLifecycleOwner, so it stops when the
                    // fragment's view is destroyed.
                    item.isVisible.observe(
                        fragment.viewLifecycleOwner,
                        Observer { visible: Boolean? ->
                            // The legend's check box shows or hides the ticker's line (and its label).
                            fragment.binding?.chart?.apply {
                                // A null value counts as visible, and only false hides the line;
                                // the label lookup is case-sensitive.
                                this.data?.getDataSetByLabel(item.ticker, false)?.isVisible = visible != false
                                invalidate()
                            }
                        }
                    )
                }
            }
            else -> {
                // In this branch the value must be a non-null String ticker, or the cast throws.
                val ticker = value as String
                val directions = NavDirectionsFactory.openStockTabs(ticker)
                fragment.findNavController().doIfCurrentDestination(
                    R.id.ralsaRenFragment,
                    NavigateAction(directions, 18)
                )
            }
        }
    }
}
