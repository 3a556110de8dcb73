package app.selriro.investor

import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse

/**
 * Fetches real-time quotes for [tickers]; yields an empty list when the call fails or has no quotes.
 */
suspend fun realTimeQuotes(
    tickers: String,
    api: WelmeBexApi,
    quoteMapper: NetworkCallback,
): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem?> {
    val call = api.getRealTimeQuotes(tickers)

    val response = call.getBodyOrReport(
        BatchedQuotesErrorHandler(
            quoteMapper,
            13
        )
    )
    // A missing body and missing quotes both give an empty list, so callers cannot tell a failure
    // from no quotes.
    return response?.quotes?.toList() ?: emptyList()
}
