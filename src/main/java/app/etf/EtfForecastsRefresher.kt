/*
 * Lets callers start the forecasts view model's consensus load from a coroutine.
 */
package app.etf

import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel

class EtfForecastsRefresher(private val viewModel: EtfForecastsViewModel) {
    suspend fun refresh() {
        viewModel.loadConsensus()
    }
}
