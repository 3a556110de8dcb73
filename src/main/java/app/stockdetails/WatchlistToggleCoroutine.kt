package app.stockdetails

import app.binding2.OpenAuthDialogAltDirections
import app.portfolio.PortfolioRepositoryImpl
import settings.AppSettingsImpl
import com.welmebex.android.models.AddTicker
import com.welmebex.android.models.WatchlistToggleResult
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import kotlinx.coroutines.CoroutineScope

// Removes the ticker when it is already in the watchlist, otherwise adds it, and reports the result.
class WatchlistToggleCoroutine(
    private val viewModel: StockDetailViewModel,
    private val ticker: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A guest (no one signed in, or a temporary user) must sign in first: only the auth dialog
        // is requested and the watchlist is left unchanged.
        if ((viewModel.settings as AppSettingsImpl).isGuest()) {
            viewModel.errorChannel.send(OpenAuthDialogAltDirections(true))
        } else {
            // A null isInWatchlist counts as not listed, so the add path runs.
            if (viewModel.isInPortfolio.value == true) {
                // The repository must be a PortfolioRepositoryImpl or this throws
                // ClassCastException; the boolean result picks removed or failure.
                val isSuccess = (viewModel.detailProvider as PortfolioRepositoryImpl).updateStockInPortfolio(0, ticker, null, null)
                viewModel.watchlistChannel.send(
                    if (isSuccess) {
                        WatchlistToggleResult.TickerRemoved(ticker)
                    } else {
                        WatchlistToggleResult.FailureRemoving(ticker)
                    }
                )
            } else {
                val info = viewModel.stockInfo.value
                // With no stock info loaded yet, nothing is added and no result is sent. The stock
                // is added with alerts, which the plan limits.
                if (info != null) {
                    val res = viewModel.detailProvider.addStock(0, ticker, info.stockTypeId, "", true)
                    viewModel.watchlistChannel.send(
                        when (res) {
                            is AddTicker.Success -> WatchlistToggleResult.TickerAdded(ticker)
                            is AddTicker.Failure -> WatchlistToggleResult.FailureAdding(ticker)
                            is AddTicker.LimitReached -> WatchlistToggleResult.LimitReached
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                }
            }
        }
    }
}
