/*
 * Backs the add-stock screen: it keeps the typed query, search results, popular searches and the
 * selected portfolio's stocks, and adds a chosen stock to that portfolio. searchStocks records the
 * query and launches a SearchLauncher; addStock maps the item's asset type to a StockTypeId, calls
 * the detail provider and sends the AddTicker result through a channel that AddStockFragment
 * collects. The result and popular lists are combined with the portfolio stocks, whose values are
 * discarded, so those stay collected while the lists are observed.
 */
package com.welmebex.android.ui.search.searchstocks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.AddTicker
import com.welmebex.android.models.SearchItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.api.NetworkCallback
import resources.AppSettings
import app.portfolio.CryptoFeedSource
import app.portfolio.PortfoliosProvider
import app.portfolio.StockMarker
import app.filters.PopularSearchLoader
import app.binding2.ResultRace
import app.search.SearchLauncher

@HiltViewModel
class AddStockViewModel @Inject constructor(
    internal val api: WelmeBexApi,
    settings: AppSettings,
    private val portfolioDetailDataProvider: CryptoFeedSource,
    private val portfoliosProvider: PortfoliosProvider,
    private val popularRepo: PopularSearchLoader,
    internal val logoProvider: StockMarker
) : ViewModel(), NetworkCallback {

    private val errorHandler: ApiErrorHandler = ApiErrorHandler()
    internal val tag: String = AddStockViewModel::class.simpleName ?: "Unspecified"


    internal val resultRace = ResultRace()

    val settingsFlow = settings.isPro

    val searchText: MutableState<String> = mutableStateOf("")
    val hasResults: State<Boolean> = derivedStateOf { searchText.value.isNotEmpty() }

    /**
     * A rendezvous channel: each outcome reaches one collector once and is never replayed.
     */
    private val eventChannel = Channel<AddTicker>()
    /**
     * the outcome of adding a stock (success, failure, or the plan's watchlist limit reached)
     */
    val events = eventChannel.receiveAsFlow()

    val portfolios = portfoliosProvider.portfoliosFlow

    val searchResults: MutableStateFlow<List<SearchItem.Stock>> = MutableStateFlow(emptyList())

    @OptIn(ExperimentalCoroutinesApi::class)
    private val portfolioStocks: StateFlow<List<SearchItem>> = portfoliosProvider.selectedId
        .mapLatest { portfolio -> portfolioDetailDataProvider.stocksOf(portfolio) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The portfolio stocks value is ignored; combining only keeps that flow collected while
     * results are observed.
     */
    val searchResultItems: StateFlow<List<SearchItem.Stock>> =
        combine(searchResults, portfolioStocks) { results, _ -> results }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Eagerly starts the one-shot load at creation and keeps it, whether or not the screen
     * observes; non-stock items are dropped.
     */
    val popularItems: StateFlow<List<SearchItem.Stock>> = combine(
        flow<List<SearchItem.Stock>> { emit(popularRepo.loadPopularSearches().filterIsInstance<SearchItem.Stock>()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList()),
        portfolioStocks
    ) { popular, _ -> popular }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        // Responses are passed unchanged to errorHandler.
        errorHandler.onResponse(tag, errorResponse, callName)
    }

    /** The typed query: it shows and runs the search (blank clears the results). */
    fun searchStocks(query: String) {
        // Set before launching so the field shows the text at once; each call starts a new
        // SearchLauncher.
        searchText.value = query
        viewModelScope.launch { SearchLauncher(this@AddStockViewModel, query).launch() }
    }

    fun addStock(stock: SearchItem.Stock) {
        // An item already marked selected is ignored, so repeated taps do not add it twice.
        if (stock.selectedState.value)
            return

        // positions of the fund, ETF and crypto entries in the stock's asset type enum
        val type = when (stock.searchResultType.ordinal) {
            5 -> StockTypeId.FUND
            6 -> StockTypeId.ETF
            7 -> StockTypeId.CRYPTOCURRENCY
            else -> StockTypeId.STOCK
        }

        // The portfolio id is read when the coroutine runs, and send suspends until the fragment
        // receives the outcome, so this coroutine stays alive while no view collects.
        viewModelScope.launch {
            // Added with alerts, which the plan limits (the limit popup offers the add without them).
            // Each outcome is reported through the channel so the fragment can show it.
            eventChannel.send(portfolioDetailDataProvider.addStock(portfoliosProvider.selectedId.value, stock.ticker, type, "", true))
        }
    }
}
