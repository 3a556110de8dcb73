/*
 * Fetches quotes on the IO dispatcher in chunks of 100 via BatchedTickerQuotesFetcher, then drops
 * null batches, flattens the rest and indexes every quote item by ticker; if a ticker appears
 * twice, associateBy keeps the last item.
 */
package app.selriro.investor

import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TickerQuotesMapper(
    private val viewModel: IndividualInvestorViewModel
) {

    suspend fun map(
        tickers: List<String>
    ): Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem> {

        val fetchChunkSize = 100
        return withContext(
            Dispatchers.IO,
            BatchedTickerQuotesFetcher(tickers, fetchChunkSize, viewModel.api, viewModel)
        )
            .filterNotNull()
            .flatten()
            .associateBy { it.ticker }
    }

}
