package app.stockdetail.overview

import app.chart.PriceChartDataType
import app.databinding.TickerOverviewPriceChartBinding

class ChartEventHandler(val binding: TickerOverviewPriceChartBinding, val kind: Int) :
    Function1<Any?, Unit> {
    /**
     * value must be a non-null Boolean when kind is 0, otherwise a PriceChartDataType (null while
     * nothing is loaded: the chart is left as it is). Any other value throws on the cast.
     */
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                // Only true clears the highlight. False leaves it unchanged.
                if (value as Boolean) {
                    binding.chart.highlightValue(null, false)
                }
            }
            else -> {
                val data = value as PriceChartDataType? ?: return
                binding.chart.applyData(data)
            }
        }
    }
}
