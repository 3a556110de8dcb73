/*
 * Loads popular searches through the view model's loader and emits that list once to the given
 * collector.
 */
package app.search

import com.welmebex.android.ui.search.searchstocks.AddStockViewModel
import kotlinx.coroutines.flow.FlowCollector

class StockFlowCollector(private val viewModel: AddStockViewModel) {

    suspend fun collect(collector: FlowCollector<List<*>?>) {
        val popularSearches = viewModel.popularSearchLoader.loadPopularSearches()
        collector.emit(popularSearches)
    }
}
