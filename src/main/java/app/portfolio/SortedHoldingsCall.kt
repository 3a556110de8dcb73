/*
 * Fetches asset events for one ticker between periodStart and periodEnd in ascending order, and
 * returns null when getBodyOrReport yields no body.
 */
package app.portfolio

import app.api.getBodyOrReport

class SortedHoldingsCall(
    private val ticker: String,
    private val source : MarketDataRepository,
    private val periodStart: String,
    private val periodEnd: String
) {

    suspend operator fun invoke(): com.welmebex.android.network.responses.portfolio2.AssetsEventsResponse? {

        return source.api.getAssetsEvents(
            ticker,
            periodStart,
            periodEnd,
            "ascending"
        ).getBodyOrReport(ResponseErrorCallback(source, 6))
    }

}
