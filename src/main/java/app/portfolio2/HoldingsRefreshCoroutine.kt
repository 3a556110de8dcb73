/*
 * Runs one holdings refresh on the portfolio view model. It records a start time and raises the
 * sync flag unless a swipe refresh is already active. It then awaits the stocks and data update
 * for the current portfolio id, clears both progress flags and logs the elapsed milliseconds.
 */
package app.portfolio2

import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import logging.AppLogger

class HoldingsRefreshCoroutine(private val viewModel: PortfolioViewModel) {
    suspend operator fun invoke(holdingsRefresh: HoldingsRefresh) {
        // lastPortfolioId holds the start time in millis here, and the final log subtracts it to
        // get the duration.
        viewModel.lastPortfolioId = System.currentTimeMillis()
        if (viewModel.swipeRefreshing.value != true) {
            viewModel.isSyncInProgress.value = true
        }
        AppLogger.log("stocks update event start portfolio ${viewModel.portfolioId.value}")
        viewModel.portfolioDetailProvider.updatePortfolioStocksAndData(
            viewModel.portfolioId.value.toInt(),
            holdingsRefresh,
        )
        // Both flags are cleared only if the update returns; an exception thrown by it leaves them
        // set.
        viewModel.swipeRefreshing.value = false
        viewModel.isSyncInProgress.value = false
        AppLogger.log("stocks update event end millis=${System.currentTimeMillis() - viewModel.lastPortfolioId}")
    }
}
