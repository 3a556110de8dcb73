package welvoro.ui

import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import app.api.WelmeBexApi
import app.api.NetworkCallback
import app.api.NetworkResponses

suspend fun fetchRealTimeQuotes(
    tickers: String,
    api: WelmeBexApi,
    dataSource: NetworkCallback
): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> {
    val quotes = NetworkResponses.getBodyOrReport(
        api.getRealTimeQuotes(tickers),
        BatchedQuotesErrorHandler(dataSource, 19)
    )?.quotes
    // A failed call and a missing quotes list both give an empty list, never null, so callers
    // cannot tell them apart.
    return quotes?.toList().orEmpty()
}
