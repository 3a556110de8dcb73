/*
 * Handles the add-stocks button on the empty portfolio screen. Each click first logs a button
 * event. Guests then get an auth origin recorded and are sent on through goToAuth. Signed-in users
 * have the selected tickers added to the portfolio id held in portfoliosLiveData, inside the view
 * model's coroutine scope, with isLoading raised before that call and cleared after it.
 */
package emptyportfolio.ui

import analytics.AnalyticsEventBuilder
import android.view.View
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import logging.AppLogger
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import kotlinx.coroutines.launch

class CreatePortfolioClickListener(
    private val isMyPerformance: Boolean,
    private val viewModel: EmptyPortfolioComponentViewModel,
    private val analytics: AnalyticsTracker,
    private val goToAuth: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val builder = AnalyticsEventBuilder()
        builder.setEvent(GaEventEnum.BUTTON)
        // The element is CREATE_PORTFOLIO for any id other than 0, null included, and
        // CREATE_WATCHLIST only when the id is 0.
        builder.setLocation(if (isMyPerformance) GaLocationEnum.MY_PERFORMANCE else GaLocationEnum.MY_PORTFOLIO)
        builder.setElement(
            if (viewModel.portfoliosLiveData.value != 0)
                GaElementEnum.CREATE_PORTFOLIO
            else GaElementEnum.CREATE_WATCHLIST
        )
        builder.action = "click"
        analytics.logEvent(builder.build())

        if (viewModel.settings.isGuest()) {
            // The watchlist check runs first, so a guest on a watchlist gets the watchlist origin
            // even on the performance screen.
            if (viewModel.mappedPortfolios.value == true)
                analytics.trackAuthOrigin("add-stocks-to-watchlist", "create-watchlist")
            else if (isMyPerformance)
                analytics.trackAuthOrigin("my-performance", "add-stocks-to-portfolio")
            else {
                analytics.trackAuthOrigin("add-stocks-to-portfolio", "create-portfolio")
            }
            goToAuth()
            return
        }

        viewModel.viewModelScope.launch {
            viewModel.isLoading.value = true
            // Both portfoliosLiveData and selectedTickers must hold values here, because the !!
            // operators throw on null.
            val id = viewModel.portfoliosLiveData.value!!
            val frozen = id == -2

            val added = viewModel.portfolioDetailProvider.addTickersToPortfolio(
                id, viewModel.selectedTickers.value!!
            )
            if (added) {
                // When the id is -2, the tickers are still added but no FULL holdings refresh is
                // sent.
                if (!frozen) {
                    AppLogger.d("updating portfolio stocks")
                    viewModel.eventChannel.send(HoldingsRefresh.FULL)
                }
                // reset stocks in GUI
                viewModel.searchQuery.value = null
                viewModel.selectedTickers.value = emptyList()
            }

            // This runs whatever the add returns, so a false result keeps the selection but still
            // ends loading.
            viewModel.isLoading.value = false
        }

    }
}
