package emptyportfolio.ui

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel

/**
 * Recomputes [results] from the pending search results, marking each stock whose ticker
 * is among the selected tickers.
 */
class StockSearchResultsUpdater(
    private val viewModel: EmptyPortfolioComponentViewModel,
    private val results: MediatorLiveData<List<SearchItem.Stock>>
) : (Any?) -> Unit {

    /**
     * p1 is ignored, so any observed source change recomputes from both current lists.
     */
    override fun invoke(p1: Any?) {
        // A null list counts as empty, so results stay empty until pendingTickers is set.
        val selected = viewModel.selectedTickers.value ?: emptyList()
        val pending = viewModel.pendingTickers.value ?: emptyList()

        results.value = pending.map {
            it.copy(
                isInPortfolio = selected.contains(it.ticker)
            )
        }
    }

}
