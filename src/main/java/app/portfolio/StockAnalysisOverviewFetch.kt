/*
 * Fetches the stock analysis overview for a ticker and keeps only its first item.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.StockAnalysisOverviewResponse

class StockAnalysisOverviewFetch(
    private val repository: StockAnalysisOverviewRepository,
    private val ticker: String
) {
    suspend operator fun invoke(): StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem? {
        val item = repository.api.getStockAnalysisOverview(ticker)
        // An empty success body gives null, and any non-success response also gives null without
        // being reported.
        return if (item is NetworkResponse.Success) {
            return item.body.firstOrNull()
        } else {
            null
        }
    }
}
