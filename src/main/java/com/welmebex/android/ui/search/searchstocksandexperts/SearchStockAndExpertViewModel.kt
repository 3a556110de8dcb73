/*
 * Keeps the search query and derives the screen's lists from resultsFlow: stocks, experts split by
 * type, a trending screener list and recent searches. Each list is a StateFlow built in init with
 * combine, where the second source only triggers a re-emission and its value is thrown away. The
 * portfolio ticker flow is one such trigger, so portfolio changes re-push the current lists.
 * Errors reported through the NetworkCallback methods end up as messages in errorLiveData.
 */
package com.welmebex.android.ui.search.searchstocksandexperts

import androidx.compose.runtime.derivedStateOf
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.portfolio.ExpertsProvider
import app.portfolio.PortfolioRepositoryImpl
import app.portfolio.PortfoliosProvider
import app.portfolio.StockMarker
import app.search.flow.LoadScreenerStocksFlow
import app.search.flow.initiateSearch
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.SearchItem
import app.binding2.ResultRace
import app.filters.ExpertSearchRepository
import resources.AppSettings

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchStockAndExpertViewModel @Inject constructor(
    val api: WelmeBexApi,
    settingsRepository: AppSettings,
    private val portfolioProvider: PortfolioRepositoryImpl,
    private val portfoliosProvider: PortfoliosProvider,
    expertsProvider: ExpertsProvider,
    internal val recentSearchRepo: ExpertSearchRepository,
    val logoProvider: StockMarker,
    savedStateHandle: SavedStateHandle
) : ViewModel(), NetworkCallback {

    /**
     * Both NetworkCallback methods below forward to this handler.
     */
    private val searchCallbacks = ApiErrorHandler()

    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        searchCallbacks.bindListener(callback)
    }

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        searchCallbacks.onResponse(tag, errorResponse, callName)
    }

    val className = SearchStockAndExpertViewModel::class.simpleName ?: "Unspecified"

    internal val resultCache = ResultRace()

    // this is just the search string
    val query = mutableStateOf(savedStateHandle.get<String>("query") ?: "")
    /**
     * derivedStateOf notifies readers only when the Boolean flips. For example, going from "" to
     * "a" notifies them, but going from "a" to "ab" does not.
     */
    val canSearch = derivedStateOf { query.value.isNotEmpty() }
    val isLoading = mutableStateOf(false)

    val settings = settingsRepository.isPro

    val resultsFlow = MutableStateFlow<List<SearchItem>>(emptyList())

    val stockResults: StateFlow<List<SearchItem.Stock>>

    val analysts: StateFlow<List<SearchItem.Expert>>

    val bloggers: StateFlow<List<SearchItem.Expert>>

    val insiders: StateFlow<List<SearchItem.Expert>>

    val hedgeFunds: StateFlow<List<SearchItem.Expert>>

    val welvoRo: StateFlow<List<SearchItem.Stock>>

    val recentSearches: StateFlow<List<SearchItem>>

    val errorLiveData: MutableLiveData<String?>

    init {
        // In portfolioTickers below, flattenMerge collects this channel and the portfolios flow at
        // the same time. mapLatest cancels a pending ticker lookup when a newer emission arrives,
        // and first() takes one snapshot for the portfolio selected at that moment. The flow is
        // cold, so each combine that uses it runs its own lookups.
        val refreshChannel = Channel<Unit>()

        // refreshes on explicit requests and on every portfolio change
        val portfolioTickers = flowOf(refreshChannel.receiveAsFlow(), portfoliosProvider.portfoliosFlow)
            .flattenMerge()
            .mapLatest { portfolioProvider.getPositionTickersFlow(portfoliosProvider.selectedId.value).first() }

        // Re-emits expertsProvider.obviTia whenever it or the portfolio tickers emit;
        // recentSearches uses it only as a trigger.
        val followedExperts = combine(expertsProvider.obviTia, portfolioTickers) { experts, _ -> experts }

        // combine waits until both sources have emitted once, so this stays at the initial empty
        // list until the first ticker snapshot arrives.
        stockResults = combine(
            resultsFlow.map { it.filterIsInstance<SearchItem.Stock>() },
            portfolioTickers
        ) { stocks, _ -> stocks }
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        // Keeps result order within each type, and an obviTia emission regroups the list. For
        // example, results [analyst A, stock S, blogger B, analyst C] give {ANALYST: [A, C],
        // BLOGGER: [B]}.
        val expertsByType = combine(
            resultsFlow.map { it.filterIsInstance<SearchItem.Expert>() },
            expertsProvider.obviTia
        ) { experts, _ -> experts }
            .map { experts -> experts.groupBy { it.type } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())

        // A type missing from the map yields an empty list through orEmpty; in the example above,
        // insiders and hedgeFunds are both empty. WhileSubscribed() with no timeout stops the
        // upstream as soon as the last collector leaves.
        analysts = expertsByType.map { it[ExpertType.ANALYST].orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        bloggers = expertsByType.map { it[ExpertType.BLOGGER].orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        insiders = expertsByType.map { it[ExpertType.INSIDER].orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        hedgeFunds = expertsByType.map { it[ExpertType.INSTITUTIONAL].orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        // Lazily never stops the upstream after the first subscriber, so the media buzz request runs
        // once per view model. It re-emits the same list on ticker changes.
        welvoRo = combine(
            flow { LoadScreenerStocksFlow(this@SearchStockAndExpertViewModel)(this) }.distinctUntilChanged(),
            portfolioTickers
        ) { trending, _ -> trending }
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

        // Null and empty lists are filtered out, so the flow keeps its previous value (at first
        // the initial empty list) when the repository reports none. Otherwise the list is
        // reversed, turning [a, b, c] into [c, b, a].
        recentSearches = combine(
            recentSearchRepo.recentSearches
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .map { it.reversed() },
            followedExperts
        ) { recents, _ -> recents }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        errorLiveData = MutableLiveData(null)
        // postValue lets the callback run on any thread. Observers get the message on the main
        // thread, and several posts made before that dispatch keep only the last one.
        bindListener { message, _, _ -> errorLiveData.postValue(message) }
    }

    /**
     * A typed query is kept and searched for.
     */
    fun onQueryChanged(newQuery: String) {
        query.value = newQuery
        // Each change starts its own coroutine in viewModelScope, which cancels it when the view
        // model is cleared.
        viewModelScope.launch { initiateSearch(this@SearchStockAndExpertViewModel, newQuery) }
    }
}
