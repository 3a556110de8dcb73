/*
 * Polls three price sources in an endless loop and emits their combined results to the LiveData
 * scope. It then waits the view model's refresh interval, and only cancellation stops it.
 */
package app.indexbanner

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

suspend fun PriceUpdateLoop(liveDataScope: LiveDataScope<List<Any?>>, viewModel: IndexBannerViewModel) {

    while(true) {
        AppLogger.log("updateIndexPrices")

        // All three loads run at the same time in the view model's scope.
        val futureQuotes = viewModel.viewModelScope.async { viewModel.loadFutureQuotes() }
        val indexPrices = viewModel.viewModelScope.async { viewModel.loadIndexPrices() }
        val cryptoStocks = viewModel.viewModelScope.async { viewModel.loadCryptoStocks() }

        // The list keeps the order quotes, index prices, crypto stocks. If any load fails,
        // awaitAll throws and the loop ends.
        liveDataScope.emit(awaitAll(futureQuotes, indexPrices, cryptoStocks).flatten())

        AppLogger.log("nextDelaySeconds ${viewModel.refreshInterval}")
        delay(viewModel.refreshInterval)
    }
}
