/*
 * Turns each emitted list of portfolio tickers into a map of allocations and forwards it
 * downstream, clearing the view model's loading flag in between.
 */
package allocations

import app.portfolio.PortfolioAllocationsLoader
import app.portfolio.PortfolioDetailDataProviderImpl
import com.welmebex.android.ui.portfolio.allocations.AllocationsDialogViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class AllocationsFlowCollector(
    val downstream: FlowCollector<Map<*, *>>,
    val viewModel: AllocationsDialogViewModel,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        AppLogger.log("portfolioTickersFlow - portfolioAllocations request, size " + value.size)
        val portfolioDetailDataProvider = viewModel.portfolioDetailDataProvider
        // The portfolio ID is read when each list is emitted, so every load uses the portfolio
        // selected at that moment.
        val portfolioId: Int = viewModel.portfolioId.value
        // Converting to a set drops duplicate tickers before the load; the size logged above
        // counts the list with its duplicates.
        val tickers = value.toSet()
        // Loads the allocations of the current tickers for the selected portfolio
        val allocations = com.bumptech.glide.c.B(
            PortfolioAllocationsLoader(tickers, portfolioDetailDataProvider as PortfolioDetailDataProviderImpl, portfolioId, null)
        ) as Map<*, *>
        // The flag is cleared before downstream.emit, so observers see loading end before the new
        // map reaches the collector.
        viewModel.isLoading.value = false
        downstream.emit(allocations)
    }
}
