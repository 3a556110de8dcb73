/*
 * Watches the view model's boolean quote flow and, on a true value, fills whichever of the
 * holdings and price-target LiveData has no value yet.
 */
package app.etf

import logging.AppLogger
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel
import kotlinx.coroutines.flow.collectLatest

class HighestLowestPotentialCollector(private val viewModel: EtfForecastsViewModel) {
    suspend fun collectQuotes() {
        // collectLatest cancels a block that is still suspended when a newer value arrives, so
        // only the latest emission runs to the end.
        viewModel.quoteFlow.collectLatest {
            // Loads each value only once, on a true emission while it is not set yet
            if (it) {
                if (!viewModel.holdingsLiveData.isInitialized ||
                    !viewModel.priceTargetLiveData.isInitialized
                ) {
                    AppLogger.info("highestLowestPotential getData ${viewModel.tickerName}")
                    // Argument 2 feeds holdings and 1 feeds the price target; assigning
                    // LiveData.value must happen on the main thread.
                    if (!viewModel.holdingsLiveData.isInitialized) viewModel.holdingsLiveData.value = viewModel.loadHoldings(2)
                    if (!viewModel.priceTargetLiveData.isInitialized) viewModel.priceTargetLiveData.value = viewModel.loadHoldings(1)
                }
            }
        }
    }
}
