/*
 * Tells a filled line where its fill ends, using the chart's right axis. The kind
 * DIVIDEND_YIELD_RANGE_MIN fills down to that axis's minimum, and every other kind fills up to its
 * maximum.
 */
package app.chart3

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart

class DividendRangeProvider(
    val chart: DividendYieldRangeChart,
    val kind: Int
) : IFillFormatter {

    /**
     * The data set and provider arguments are not read.
     */
    override fun getFillLinePosition(dataSet: ILineDataSet, provider: LineDataProvider): Float =
        with(chart) {

            when (kind) {
                DIVIDEND_YIELD_RANGE_MIN -> {
                    axisRight.axisMinimum
                }
                else -> {
                    axisRight.axisMaximum
                }
            }
        }

    companion object {
        const val DIVIDEND_YIELD_RANGE_MIN = 0
    }
}
