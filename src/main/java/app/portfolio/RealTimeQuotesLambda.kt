/*
 * Requests real-time quotes for one ticker and returns the non-null items, reporting failures
 * through the supplied callback.
 */
package app.portfolio

import com.welmebex.android.network.responses.RealTimeQuoteResponse
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport

/**
 * Fetches real-time quotes for the given ticker.
 */
class RealTimeQuotesLambda(
    private val ticker: String,
    private val api: WelmeBexApi,
    private val errorHandler: NetworkCallback,
) {

    suspend operator fun invoke(): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> {
        val response = api.getRealTimeQuotes(ticker)

        // A failed call, a missing body or a missing quotes list all give an empty list.
        return response.getBodyOrReport(BatchedQuotesErrorHandler(errorHandler))?.quotes?.filterNotNull() ?: emptyList()
    }
}
