/*
 * Fetches real-time quotes for one ticker, reporting failed responses through
 * BatchedQuotesErrorHandler with the given errorMapper and code 5.
 */
package app.portfolio

import app.portfolio.ResponseErrorCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.welmebex.android.network.responses.RealTimeQuoteResponse

class RealTimeQuotesLoader(
    private val ticker: String,
    private val api: WelmeBexApi,
    private val errorMapper: ResponseErrorCallback
) {

    suspend fun fetch(): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> {
        return api
            .getRealTimeQuotes(ticker)
            .getBodyOrReport(BatchedQuotesErrorHandler(errorMapper, 5))
            ?.quotes
            ?.let { kotlin.collections.m0_2.Q(it) } ?: kotlin.collections.p0_2.a
    }

}
