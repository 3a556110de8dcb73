/*
 * Searches stocks through the autocomplete API and marks each result that is already in the
 * selected portfolio. Filtered results go into a state flow, which is combined with a ticker flow
 * into resultsList. The ticker flow is rebuilt whenever updateChannel gets a signal or the
 * selected portfolio changes. Adding a stock goes through the portfolio provider and then signals
 * the channel, so the marks refresh.
 */
package com.welmebex.android.ui.search.searchstocks

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ControlledRunner
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.SearchItem
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.entities.StockTypeId
import app.api.WelmeBexApi
import com.welmebex.android.providers.PortfolioDetailDataProvider
import com.welmebex.android.providers.PortfoliosProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SearchStockViewModel @Inject constructor(
    @WelmebexApi val api: WelmeBexApi,
    private val portfolioProvider: PortfolioDetailDataProvider,
    private val portfoliosProvider: PortfoliosProvider
) : ViewModel(), ApiErrorLogger by ApiErrorLoggerImp() {

    /**
     * Falls back to "Unspecified" when the class has no simple name, so log calls always get a
     * non-null tag.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    val loadBalancer = ControlledRunner<Unit>()

    /**
     * A rendezvous channel, so send in addStockToPortfolio suspends until the ticker flow is being
     * collected through an observer of resultsList.
     */
    var updateChannel: Channel<Unit> = Channel()


    /**
     * Read when each result list is filtered, not when the search starts, so it must be set before
     * initiateSearch.
     */
    var searchType: SearchStockFragment.SearchType =
        SearchStockFragment.SearchType.SEARCH_STOCK

    /**
     * Starts empty, and the combine below changes isInPortfolio on these same item objects.
     */
    private val stateSearchResults = MutableStateFlow(listOf<SearchItem.Stock>())

    // Reloads the tickers of the selected portfolio whenever an update is signalled or the portfolio changes
    private val getPortfolioStocks: Flow<List<String>> =
        flowOf(
            updateChannel.receiveAsFlow(), portfoliosProvider.selectedPortfolio
        )
            .flattenMerge()

            .flatMapLatest { portfolioProvider.getPortfolioTickersFlow(portfoliosProvider.selectedPortfolio.value) }.onEach {
                // This lambda only runs once the flow is collected, after construction, so
                // liveDataPortfolioStocks below is already set.
                Log.d(TAG, "emitted stocks: $it")
                (liveDataPortfolioStocks as MutableLiveData<List<String>>).postValue(it)
            }

    /**
     * Emits nothing until both flows have emitted once. With tickers ["AAPL"] and results AAPL and
     * MSFT, only AAPL gets isInPortfolio set to true.
     */
    val resultsList: LiveData<List<SearchItem.Stock>> = stateSearchResults.combine(getPortfolioStocks) { searchResults, existingPortfolioStocks ->
        searchResults.forEach {
            it.isInPortfolio = existingPortfolioStocks.any { str -> str == it.ticker }
        }
        searchResults
    }.asLiveData()

    val liveDataPortfolioStocks: LiveData<List<String>> = MutableLiveData(listOf<String>())


    suspend fun addStockToPortfolio(ticker: String, stockTypeId: StockTypeId): Boolean {
        Log.d(TAG,
            "updatePortfolioPositions: portfolio=${portfoliosProvider.selectedPortfolio.value}, ticker=$ticker, stockType=$stockTypeId")
        val added = portfolioProvider.addStockToPortfolio(portfoliosProvider.selectedPortfolio.value, ticker, stockTypeId)
        // The signal is sent whether or not the add succeeded, so the tickers are reloaded either
        // way.
        updateChannel.send(Unit)
        return added
    }

    /**
     * Returns the launched Job so the caller can wait for it or cancel it.
     */
    fun initiateSearch(query: String): Job {
        return viewModelScope.launch {
            Log.d(TAG, "initiate search for query: $query")

            loadBalancer.cancelPreviousThenRun {
                when (val response = api.searchAutocomplete(query, 6, 0, 0, 0, 0)) {
                    is NetworkResponse.Success -> {

                        val searchResults = response.body
                            .map { SearchItem.Stock(it) }
                            .filter {
                                // Drops every result whose country is neither US nor Canada.
                                it.country == Country.US ||
                                        it.country == Country.CANADA
                            }
                            .filter {
                                when (searchType) {
                                    // SEARCH_STOCK drops fund results, while ADD_STOCK keeps every
                                    // category.
                                    SearchStockFragment.SearchType.SEARCH_STOCK -> {
                                        it.searchResultType != SearchResultCategory.FUND
                                    }
                                    SearchStockFragment.SearchType.ADD_STOCK -> {
                                        true
                                    }
                                }
                            }

                        Log.d(TAG, "search completed for query: $query. results= ${searchResults.size} ")
                        // A new list runs the combine again with the latest tickers, so the
                        // portfolio marks are recomputed.
                        stateSearchResults.value = searchResults
                    }
                    else -> {
                        // Any non-success response is only logged, so the previous results stay
                        // visible.
                        handleApiError(TAG, response, "autocompleteSearch")
                    }
                }
            }
        }
    }


}
