package cyrato.activity

import com.github.mikephil.charting.components.YAxis
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.CyraToActivityChartData
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFragment

/**
 * kind 0 draws chart data into the fragment's chart; any other kind opens expert details.
 */
internal class CyraToActivityCallback(
    private val fragment: CyraToActivityFragment, private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // For any kind other than 0, p1 must be an ExpertParcel, or the cast throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                // Null data, or a fragment with no bound chart, leaves the chart untouched.
                val chartData = p1 as CyraToActivityChartData?
                val chart = chartData?.let { fragment.binder?.chart }
                if (chartData != null && chart != null) {
                    chart.currencyType = chartData.currencyType
                    // The price series is built from priceValues and plotted against the right
                    // axis.
                    val priceSet = r2.p_2(
                        chartData.priceValues, chart.context.getString(R.string.price)
                    ).apply {
                        e = YAxis.AxisDependency.RIGHT
                        k = false
                        n(chart.textColor)
                        L = false
                        u(1f)
                    }

                    // The holdings series is plotted against the left axis.
                    val holdingsSet = r2.b_2(
                        chartData.holdingsValues, chart.context.getString(R.string.holdings)
                    ).apply {
                        e = YAxis.AxisDependency.LEFT
                        f = true
                        p(chart.primaryVariantColor, chart.primaryColor)
                    }

                    val barData = r2.a_2(holdingsSet).apply {
                        j = 70f
                    }

                    val lineData = r2.o_2(priceSet)

                    // Line data is assigned first, then bar data, with j() called after each
                    // assignment.
                    val combinedData = r2.l_2().apply {
                        j = lineData
                        j()
                        k = barData
                        j()

                        i.forEach {
                            (it as r2.m_2).f = true
                        }
                    }

                    // invalidate forces a redraw with the new data.
                    chart.setData(combinedData)
                    chart.invalidate()
                }
            }

            else -> fragment.navigateToExpertDetails(
                    expertParcel = p1 as ExpertParcel,
                    fromId = R.id.cyraToActivityFragment,
                    isTrendingCard = false
            )
        }
    }
}
