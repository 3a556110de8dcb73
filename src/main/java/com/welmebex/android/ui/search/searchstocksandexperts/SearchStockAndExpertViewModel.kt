package com.welmebex.android.ui.search.searchstocksandexperts

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.portfolio.CryptoFeedSource
import app.portfolio.ExpertsProvider
import providers.PortfoliosProvider
import providers.StocksListProvider
import app.binding2.ResultRace
import app.filters.ExpertSearchRepository
import resources.AppSettings

/**
 * Every result category is derived from the one resultsFlow. Portfolio and expert flows act only
 * as triggers to re-emit, and their values are discarded.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchStockAndExpertViewModel @Inject constructor(
    private val api: WelmeBexApi,
    settingsRepository: AppSettings,
    private val portfolioProvider: CryptoFeedSource,
    private val portfoliosProvider: PortfoliosProvider,
    expertsProvider: ExpertsProvider,
    private val recentSearchRepo: ExpertSearchRepository,
    private val logoProvider: StocksListProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel(), NetworkCallback {

    private val searchCallbacks = ApiErrorHandler()

    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    override fun setErrorCallback(callback: (String) -> Unit) {
        searchCallbacks.callback = callback
    }

    override fun onNetworkError(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        searchCallbacks.onNetworkError(tag, errorResponse, callName)
    }

    /**
     * simpleName is nullable, and the fallback keeps this a non-null string.
     */
    private val className = SearchStockAndExpertViewModel::class.simpleName ?: "Unspecified"

    private val resultCache = ResultRace()

    // this is just the search string
    val query = mutableStateOf(savedStateHandle.get<String>("query") ?: "")
    /**
     * Recomputes only when query changes, so readers update only when emptiness flips.
     */
    val canSearch by derivedStateOf { query.value.isNotEmpty() }
    val isLoading = mutableStateOf(false)

    val settings = settingsRepository.settings

    /**
     * Starts empty, so every category list below starts empty too.
     */
    private val resultsFlow = MutableStateFlow<List<SearchResult>>(emptyList())

    val stockResults: StateFlow<List<SearchResult>>

    val analysts: StateFlow<List<SearchResult>>

    val bloggers: StateFlow<List<SearchResult>>

    val insiders: StateFlow<List<SearchResult>>

    val hedgeFunds: StateFlow<List<SearchResult>>

    val welvoRo: StateFlow<List<SearchResult>>

    val recentSearches: StateFlow<List<SearchResult>>

    val errorLiveData: MutableLiveData<String?>

    init {
        val refreshChannel = Channel<Unit>()

        // refreshes on explicit requests and on every portfolio change
        val portfolioTickers = flowOf(refreshChannel.receiveAsFlow(), portfoliosProvider.portfolios)
            .flattenMerge()
            .mapLatest { portfolioProvider.getTickers() }

        val followedExperts = combine(expertsProvider.experts, portfolioTickers) { experts, _ -> experts }

        // combine waits until both sides have emitted once, so stocks stay empty until portfolio
        // tickers arrive.
        stockResults = combine(
            resultsFlow.map { it.filterIsInstance<SearchResult.Stock>() },
            portfolioTickers
        ) { stocks, _ -> stocks }
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        // Types with no results are absent from the map, and the lookups below fall back to empty
        // lists.
        val expertsByType = combine(
            resultsFlow.map { it.filterIsInstance<SearchResult.Expert>() },
            expertsProvider.experts
        ) { experts, _ -> experts }
            .map { experts -> experts.groupBy { it.expertType } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())

        // Example: results with two analysts and one blogger give analysts two entries, bloggers
        // one, and insiders and hedgeFunds none.
        analysts = expertsByType.map { it[ExpertType.ANALYST].orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        bloggers = expertsByType.map { it[ExpertType.BLOGGER].orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        insiders = expertsByType.map { it[ExpertType.INSIDER].orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        hedgeFunds = expertsByType.map { it[ExpertType.HEDGE_FUND].orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        // Lazily never stops the upstream after the first subscriber, so the trending request runs
        // once per view model. It re-emits the same list on ticker changes.
        welvoRo = combine(
            flow { emit(api.getWelvoRo()) }.distinctUntilChanged(),
            portfolioTickers
        ) { trending, _ -> trending }
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

        // Null or empty lists are dropped, so the last non-empty list stays shown. The stored
        // order is reversed.
        recentSearches = combine(
            recentSearchRepo.recentSearches
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .map { it.reversed() },
            followedExperts
        ) { recents, _ -> recents }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        errorLiveData = MutableLiveData(null)
        // postValue lets the error callback be invoked from any thread.
        setErrorCallback { errorLiveData.postValue(it) }
    }
}
