/*
 * Holds the state for reordering one portfolio's positions. positionsFlow turns stored rows into
 * StockPositionModel items, positionsJob captures the first emitted list, and positionsLiveData
 * exposes the list for edits. LoadPositionsContinuation awaits the job and fills the live data,
 * and SavePositionsContinuation writes that list back through the dao.
 */
package app.reorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.portfolio.CryptoFeedSource
import app.portfolio.db.PortfolioDao
import com.welmebex.android.models.StockPositionModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PortfolioReorderViewModel (
    portfolioDetailsDataProvider: CryptoFeedSource,
    val dao: PortfolioDao,
    val portfolioId: Int) : ViewModel() {

    val positionsFlow: Flow<List<StockPositionModel>> =
        portfolioDetailsDataProvider.positionsFlow(portfolioId).map { stored ->
            stored.map {
                StockPositionModel(
                    it.ticker, it.assetId, it.companyName, it.numOfShares, it.percentOfPortfolio,
                    it.addedOn, it.avgPurchasePrice, it.stockTypeId, it.note, it.transactionsCount,
                    it.portfolioId, null, it.beta
                )
            }
        }

    /**
     * Starts in viewModelScope as soon as the view model is built. positionsFlow is declared above
     * it, so the flow is already initialized when the coroutine reads it.
     */
    val positionsJob = viewModelScope.async { FlowFirstContinuation(this@PortfolioReorderViewModel).invoke() }

    /**
     * Represents the data for the positions.
     */
    val positionsLiveData =
        positionsFlow.map { it.toMutableList() }.asLiveData() as MutableLiveData<MutableList<StockPositionModel>>

    val isLoading = MutableLiveData(false)

    val isDefaultPortfolio = portfolioId == 0

    companion object
}
