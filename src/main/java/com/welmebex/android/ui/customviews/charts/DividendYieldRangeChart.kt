package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.util.AttributeSet
import app.chart3.ChartAxisFormatter
import app.stockdetail.overview.setDividendYieldData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import java.time.format.DateTimeFormatter

/**
 * The overview's dividend-yield chart: the yearly low and high yields as two filled lines on the
 * right axis, over time in epoch milliseconds, labelled by year.
 */
class DividendYieldRangeChart(context: Context, attrs: AttributeSet?) : LineChart(context, attrs) {

    val logTag = DividendYieldRangeChart::class.simpleName ?: "Unspecified"

    val lineColor = context.getColor(R.color.primary)

    val yearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy")

    /** One year in milliseconds: the x distance a label stands for. */
    val dataRange = 365L * 24 * 60 * 60 * 1000

    init {
        description.isEnabled = false
        legend.isEnabled = false
        setNoDataText(context.getString(R.string.no_dividend_chart_data))
        setNoDataTextColor(context.getColor(R.color.text_grey))
        axisLeft.isEnabled = false
        axisRight.axisMinimum = 0f
        axisRight.textColor = context.getColor(R.color.text_grey)
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = context.getColor(R.color.text_grey)
            setDrawGridLines(false)
            valueFormatter = ChartAxisFormatter(this@DividendYieldRangeChart, ChartAxisFormatter.DIV_YIELD_RANGE_CHART)
        }
    }

    /** Missing yields count as zero; all-zero data clears the chart. */
    fun applyData(dividends: Array<Triple<Long, Double?, Double?>>) {
        setDividendYieldData(this, dividends.map { Triple(it.first, it.second ?: 0.0, it.third ?: 0.0) }.toTypedArray())
    }
}
