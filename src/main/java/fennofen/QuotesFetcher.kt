/*
 * Fetches real-time quotes for one ticker and returns them as a list, reporting failures through
 * ErrorMapper with code 11.
 */
package fennofen

import com.welmebex.android.network.responses.RealTimeQuoteResponse
import data.ErrorMapper
import app.api.WelmeBexApi
import app.api.NetworkCallback
import network.getBodyOrReport

class QuotesFetcher(
    private val ticker: String,
    private val api: WelmeBexApi,
    private val mapper: NetworkCallback,
) {

    suspend fun fetch(): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> {
        // A null body or a null quotes field gives an empty list instead of null.
        return api
            .getRealTimeQuotes(ticker)
            .getBodyOrReport(ErrorMapper(mapper, 11))
            ?.quotes
            ?.toList() ?: emptyList()
    }
}
