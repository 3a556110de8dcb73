package app.chart3

import chartdata.ChartDataSet
import chartformat.FillPositionFormatter
import chartproviders.ChartProvider

import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart

class DividendRangeProvider(
    val chart: DividendYieldRangeChart,
    val kind: Int
) : FillPositionFormatter {

    /**
     * Fills to the bottom of the right axis for DIVIDEND_YIELD_RANGE_MIN; every other kind fills
     * to its top.
     */
    override fun getFillLinePosition(dataSet: ChartDataSet, provider: ChartProvider): Float =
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
