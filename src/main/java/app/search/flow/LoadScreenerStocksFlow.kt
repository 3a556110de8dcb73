/*
 * Requests screener stocks limited to medium, large and mega market caps, together with the shown
 * news-sentiment and buzz filters. It maps each non-null entry to a stock search item with a logo
 * from the view model's provider, and emits the resulting list to the collector.
 */
package app.search.flow

import app.api.getBodyOrReport
import com.welmebex.android.models.SearchItem
import com.welmebex.android.network.responses.ScreenerResponse
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadScreenerStocksFlow(private val viewModel: SearchStockAndExpertViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<SearchItem.Stock>>) {
        // A null body from getBodyOrReport becomes an empty list, which is still emitted.
        viewModel.api.getScreenerStocks(
            1,
            1,
            2,
            4,
            filters = arrayOf(
                "marketCap=medium",
                "marketCap=large",
                "marketCap=mega",
                "newsSentiment=5",
                "newsSentiment=1",
                "buzz=5"
            )
        ).getBodyOrReport(SearchQueryOrResponseHandler(viewModel, 1))?.mainData.orEmpty().filterNotNull().map {
            SearchItem.Stock.fromScreener(it, viewModel.logoProvider)
        }.apply { collector.emit(this) }
    }
}
