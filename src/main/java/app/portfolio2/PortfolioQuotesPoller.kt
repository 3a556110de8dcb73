/*
 * Polls quotes for one list of portfolio stocks. It loops without end, emitting the repository's
 * saveItems result for the stocks' ticker names into the LiveData scope, then waiting 15 seconds.
 * An empty list returns at once without emitting. The shared portfolioIdRef is brought up to date
 * with the view model's current portfolio id first.
 */
package app.portfolio2

import androidx.lifecycle.LiveDataScope
import app.portfolio.PortfolioRepository
import com.welmebex.android.models.StockModel
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import logging.AppLogger

suspend fun PortfolioQuotesPoller(
    portfolioIdRef: Ref.IntRef,
    viewModel: PortfolioViewModel,
    scope: LiveDataScope<Map<String, com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem?>?>,
    portfolioStocks: List<StockModel>
) {

    AppLogger.log("collecting portfolioStocks for quotes - new value")

    // The !! throws if the view model's portfolio id is null at this point.
    if (portfolioIdRef.element != viewModel.portfolioId.value) {
        AppLogger.log("collecting portfolioStocks for quotes - portfolio changed, emmiting empty map")
        portfolioIdRef.element = viewModel.portfolioId.value!!
    }
    if (portfolioStocks.isEmpty()) {
        return
    }

    while (true) {
        AppLogger.log("collecting portfolioStocks for quotes - inside updating price loop")
        // The cast throws ClassCastException unless portfolioDetailProvider is a
        // PortfolioRepository. The ticker names are passed as a new ArrayList.
        scope.emit((viewModel.portfolioDetailProvider as PortfolioRepository).saveItems(
            ArrayList(portfolioStocks.map { it.tickerName })
        ))
        // The loop only ends through cancellation. delay is the suspension point where
        // cancellation takes effect, for example when collectLatest in PortfolioQuotesLauncher
        // receives a new positions list.
        delay(15_000L)
    }
}
