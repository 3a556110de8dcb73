package charts

import app.chart.PriceTargetDataType
import com.github.mikephil.charting.data.Entry
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.network.responses.StockDataResponse

/**
 * The price-target chart's data from the stock data: the past prices (x in epoch days) and the
 * analysts' high, low and average targets, each drawn from the last price to a year later. The
 * best analysts read the year's consensus, all analysts the overall one; no consensus or prices
 * gives null.
 */
object PriceTargetChartData {
    fun fromResponse(response: StockDataResponse, bestAnalysts: Boolean): PriceTargetDataType? {
        val type = if (bestAnalysts) PeriodType.YEAR else PeriodType.NONE
        val consensus = response.priceTargetConsensus?.find { it?.period == type } ?: return null
        val prices = response.prices?.filter { it?.date != null && it.price != null }?.takeIf { it.isNotEmpty() } ?: return null
        val dataSet = prices.map { Entry(it!!.date!!.toLocalDate().toEpochDay().toFloat(), it.price!!.toFloat()) }
        val last = dataSet.lastOrNull()
        fun targetLine(target: Double?): List<Entry> =
            if (last == null || target == null) emptyList() else listOf(Entry(last.x, last.y), Entry(last.x + 365f, target.toFloat()))
        val values = prices.map { it!!.price!! } + listOfNotNull(consensus.high, consensus.low)
        return PriceTargetDataType(
            currencyType = consensus.priceTargetCurrencyCode ?: CurrencyType.OTHER,
            highTarget = consensus.high ?: 0.0,
            lowTarget = consensus.low ?: 0.0,
            target = consensus.priceTarget ?: 0.0,
            graphMin = values.minOrNull() ?: 0.0,
            graphMax = values.maxOrNull() ?: 0.0,
            dataSet = dataSet,
            highTargetEntries = targetLine(consensus.high),
            lowTargetEntries = targetLine(consensus.low),
            averageTargetEntries = targetLine(consensus.priceTarget),
        )
    }
}
