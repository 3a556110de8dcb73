/*
 * Fetches quotes for a list of tickers on the IO dispatcher and indexes them by ticker. The owner
 * serves both as the API source and as the error callback.
 */
package app.portfolio

import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuotesByTickerFetch(private val owner: MarketDataRepository, private val tickers: List<String>) {
    suspend operator fun invoke(

    ): Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem> =
        withContext(Dispatchers.IO) {
            // Uses batches of 100 tickers. Failed batches are dropped before flattening, and a
            // repeated ticker keeps its last item. A null ticker throws NullPointerException.
            BatchedQuotesFetch(tickers, 100, owner.api, owner)
                .run {
                    fetch()
                }
                .filterNotNull()
                .flatten()
                .associateBy { it.ticker!! }
        }
}
