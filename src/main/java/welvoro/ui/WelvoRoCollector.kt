/*
 * Polls the view model for stocks and emits each result to the collector, waiting refreshInterval
 * between fetches. The loop has no exit, so it runs until its coroutine is cancelled or a call
 * throws.
 */
package welvoro.ui

import logging.AppLogger
import com.welmebex.android.ui.welvoro.WelvoRoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import com.welmebex.android.models.TrendingItem

class WelvoRoCollector(
    private val filter: Any?,
    private val viewModel: WelvoRoViewModel
) {
    suspend fun collect(collector: FlowCollector<List<TrendingItem.Stock>>) {
        AppLogger.log("welvoRoData, new filters $filter")
        viewModel.isLoading.value = true
        while (true) {
            AppLogger.log("welvoRoData, quotes update $filter")
            collector.emit(viewModel.fetchWelvoRo())
            // This clears the loading flag the first time an emit returns; later passes set it to
            // false again with no change.
            viewModel.isLoading.value = false
            delay(viewModel.refreshInterval)
        }
    }
}
