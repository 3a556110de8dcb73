/*
 * Fetches real-time quotes for one comma-joined ticker string in a single request, passing an
 * error handler built from mapper, and returns an empty list when the response has no body or no
 * quotes.
 */
package app.insiders

import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse

class TickerQuotesFetcher(private val tickerString: String, private val api: WelmeBexApi, private val mapper: NetworkCallback) {

    suspend fun fetch(): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> {

        val rtqr = api.getRealTimeQuotes(tickerString).getBodyOrReport(
            BatchedQuotesErrorHandler(mapper, 15)
        )
        return rtqr?.quotes?.toList() ?: emptyList()
    }
}
