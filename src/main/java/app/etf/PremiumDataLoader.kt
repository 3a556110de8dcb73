/*
 * Loads holdings and price-target data into the view model's LiveData, but only when neither has
 * been set yet.
 */
package app.etf

import logging.AppLogger
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel

class PremiumDataLoader(private val viewModel: EtfForecastsViewModel) {
    suspend fun load() {
        AppLogger.info("getPremiumData ${viewModel.tickerName}")
        // Both must be unset here: if only holdings is already set, the price target is not loaded
        // by this method.
        if (!viewModel.holdingsLiveData.isInitialized &&
            !viewModel.priceTargetLiveData.isInitialized
        ) {
            AppLogger.info("getPremiumData highestLowestPotential not initialized ${viewModel.tickerName}")
            viewModel.holdingsLiveData.value = viewModel.loadHoldings(2)
            viewModel.priceTargetLiveData.value = viewModel.loadHoldings(1)
        }
    }
}
