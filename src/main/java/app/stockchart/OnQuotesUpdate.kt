package app.stockchart

import androidx.lifecycle.MediatorLiveData
import app.chart.PriceChartDataType
import logging.AppLogger
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import java.time.LocalDateTime

/**
 * Quote listener that drops stale cached chart ranges and then refreshes the current range.
 */
class OnQuotesUpdate(
    private val viewModel: OverviewPriceChartViewModel,
    private val chartData: MediatorLiveData<PriceChartDataType?>
) :
    (RealTimeQuoteResponse.RealTimeQuoteResponseItem?) -> Unit {

    override fun invoke(quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) {
        // A null quote changes nothing and triggers no refresh.
        quote ?: return

        // invalidate cached one day data when it no longer matches the quote
        val cache = viewModel.rangeDataCache
        val oneDayData = cache[StockPriceGraphRange.ONE_DAY]
        AppLogger.log("currentRangeData onQuotesUpdate update, isMarketOpen " +
                "${quote.isMarketOpen}, oneDayData isOpen ${oneDayData?.isMarketOpen}")
        if (oneDayData != null) {
            if (oneDayData.isMarketOpen != quote.isMarketOpen) {
                // if this case happens then we know that market switch happened (i.e. market
                // opened/closed since data was loaded) => need to remove caches
                AppLogger.log("currentRangeData onQuotesUpdate: market switch happened")
                // Only the minute-resolution ranges are cleared; day-resolution ranges stay
                // cached.
                cache.put(StockPriceGraphRange.ONE_DAY, null)
                cache.put(StockPriceGraphRange.FIVE_DAYS, null)
                cache.put(StockPriceGraphRange.ONE_MONTH_HOURLY, null)
            } else {
                // market state unchanged: while the market is open, one day data
                // older than 30 seconds is dropped so it gets fetched again
                val newDataTime = oneDayData.createdTime.plusSeconds(30)
                // Example: data created at 10:00:00 is dropped on a quote after 10:00:30. While
                // the market is closed, it is never dropped here.
                val shouldFetch =
                    oneDayData.isMarketOpen && LocalDateTime.now().isAfter(newDataTime)
                if (shouldFetch) {
                    AppLogger.log("currentRangeData onQuotesUpdate one day data is too old, update required")
                    cache.put(StockPriceGraphRange.ONE_DAY, null)
                }
            }
        }
        // Runs for every non-null quote, even if nothing was cleared. It comes after the cache
        // edits so the refresh sees them.
        viewModel.refreshCurrentRange(chartData, true)
    }
}
