/*
 * Fetches real-time quotes for the symbols string, hands getBodyOrReport a callback that reports
 * through the error handler, and turns a missing body or missing quotes into an empty list.
 */
package app.portfolio

import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.welmebex.android.network.responses.RealTimeQuoteResponse

suspend fun getRealTimeQuotes(
    symbols: String,
    quoteService: WelmeBexApi,
    errorHandler: NetworkCallback
): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> =
    quoteService.getRealTimeQuotes(symbols)
        .getBodyOrReport { errorHandler.onResponse("NetworkUtils", it, "getRealTimeQuotes") }
        ?.quotes
        ?.toList() ?: emptyList()
