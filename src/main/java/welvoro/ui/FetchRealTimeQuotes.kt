/*
 * Fetches real-time quotes for the tickers string and reports failures through a
 * BatchedQuotesErrorHandler built on the given callback.
 */
package welvoro.ui

import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import app.api.WelmeBexApi
import app.api.NetworkCallback
import app.api.getBodyOrReport

suspend fun fetchRealTimeQuotes(
    tickers: String,
    api: WelmeBexApi,
    dataSource: NetworkCallback
): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> {
    val quotes = api.getRealTimeQuotes(tickers).getBodyOrReport(BatchedQuotesErrorHandler(dataSource, 19))?.quotes
    // A missing body or quotes list yields an empty list rather than null.
    return quotes?.toList().orEmpty()
}
