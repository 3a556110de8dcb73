/*
 * Requests quotes for one comma-joined ticker string and returns the non-null items. When the body
 * resolves to null or has no quotes, it returns an empty list.
 */
package app.ratings.ui

import app.api.NetworkCallback
import app.api.getBodyOrReport
import app.api.WelmeBexApi
import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse

suspend fun fetchQuotesBatch(
    tickerString: String,
    service: WelmeBexApi,
    listener: NetworkCallback,
): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> {
    val result = service.getRealTimeQuotes(tickerString).getBodyOrReport(BatchedQuotesErrorHandler(listener, 9)) as RealTimeQuoteResponse?
    return result?.quotes?.filterNotNull() ?: emptyList()
}
