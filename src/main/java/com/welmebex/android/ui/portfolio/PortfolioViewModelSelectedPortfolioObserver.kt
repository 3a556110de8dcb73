package com.welmebex.android.ui.portfolio

/**
 * Collects the selected portfolio id from the data provider and updates the stocks on every change.
 */
internal class PortfolioViewModelSelectedPortfolioObserver(val viewModel: PortfolioViewModel) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        viewModel.portfoliosDataProvider.selectedPortfolio.collect(PortfolioViewModelSelectedPortfolioCollector(this))
    }
}
