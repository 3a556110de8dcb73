/*
 * Fetches five years of US history for one index ticker, reports failed responses through the
 * index-price callback, and returns the entries sorted by the chart comparator, or null.
 */
package app.portfolio

import app.api.getBodyOrReport
import com.welmebex.android.entities.Country
import com.welmebex.android.models.StockPriceGraphRange
import comparators.ChartEntryComparator
import handlers.ErrorCallbacks

class PriceHistoryFetchLambda(private val owner: BenchmarkOwner, private val ticker: String) {
    suspend operator fun invoke(): List<ChartingEntry>? {
        val response = owner.api.getIndexHistoricalPrices(ticker, StockPriceGraphRange.FIVE_YEARS.daysBack, Country.US)
        return (response.getBodyOrReport(ErrorCallbacks.indexPrices) as List<ChartingEntry>?)?.sortedWith(ChartEntryComparator(14))
    }
}
