/*
 * Requests quotes for one ticker string, which may be comma-separated, and returns what
 * getBodyOrReport yields, its callback forwarding to viewModel.onResponseError.
 */
package app.selriro.investor

import app.network.getBodyOrReport
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

class SingleTickerQuoteFetch(
    private val viewModel: IndividualInvestorViewModel,
    private val ticker: String
) {

    suspend fun fetch(): RealTimeQuoteResponse? {
        val quoteResponse = viewModel.api.getAssetsByTickers(
            ticker
        )

        return quoteResponse.getBodyOrReport { viewModel.onResponseError(it) }
    }
}
