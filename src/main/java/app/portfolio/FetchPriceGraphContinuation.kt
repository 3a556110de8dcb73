/*
 * Fetches the extended historical price series for one ticker over the five-year graph range,
 * handing failures to the historic-prices error logger.
 */
package app.portfolio

import com.welmebex.android.models.StockPriceGraphRange

private class FetchPriceGraphContinuation(
    private val owner: StockDataRepository,
    private val ticker: String
) {

    suspend operator fun invoke(): PriceGraphResponse? {
        return getBodyOrReport<PriceGraphResponse>(
            owner.api.getHistoricalPriceExtended(
                ticker,
                StockPriceGraphRange.FIVE_YEARS.daysBack
            ),
            ::logHistoricPricesError
        )
    }
}
