/*
 * Backs the empty-portfolio card by turning the provider's selected portfolio id into two flags:
 * whether any portfolio is selected, and whether the selected one holds tickers. It also keeps the
 * tickers the user picks, and one shared updater merges them with pending search stocks into
 * combinedTickers. The popular tickers are read once, from a remote-config JSON array, when the
 * model is built. Holdings refresh events sent on eventChannel reach the detail provider only
 * after bind is called, and only while the fragment's view is started. The observer registered in
 * init must be removed in onCleared.
 */
package com.welmebex.android.ui.portfolio.emptyportfolio

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.portfolio.StockMarker
import kotlinx.coroutines.launch
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.models.PopularStockItem
import emptyportfolio.ui.EmptyPortfolioObserver
import emptyportfolio.ui.StockSearchResultsUpdater
import java.io.EOFException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import logging.AppLogger
import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.api.NetworkCallback
import app.portfolio.CryptoFeedSource
import app.portfolio.PortfoliosProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.models.SearchItem
import kotlinx.coroutines.flow.map
import resources.AppSettings
import app.binding2.ResultRace

class EmptyPortfolioComponentViewModel(
    moshi: Moshi,
    portfoliosProvider: PortfoliosProvider,
    internal val api: WelmeBexApi,
    internal val portfolioDetailProvider: CryptoFeedSource,
    internal val settings: AppSettings
) : ViewModel(), NetworkCallback {

    private val errorReporter = ApiErrorHandler()
    /**
     * Falls back to "Unspecified" when the class has no simple name.
     */
    internal val tag = EmptyPortfolioComponentViewModel::class.simpleName ?: "Unspecified"

    val searchQuery = MutableLiveData("")
    val showEmptyState = MutableLiveData(true)

    /**
     * distinctUntilChanged stops a repeated emission of the same id from notifying observers
     * again, including the forever observer registered in init.
     */
    val portfoliosLiveData = portfoliosProvider.selectedId.asLiveData().distinctUntilChanged()
    /**
     * True once any portfolio is selected; a null id maps to false.
     */
    val mappedPortfolios = portfoliosLiveData.map { portfolioId -> portfolioId != null }
    val isLoading = MutableLiveData(false)
    /**
     * flatMapLatest drops the previous portfolio's ticker flow when the selection changes, so only
     * the current portfolio's state is emitted: true when it holds at least one ticker.
     */
    val portfolioDetailsLiveData =
        portfoliosProvider.selectedId.flatMapLatest { portfolioId ->
            portfolioDetailProvider.getPositionTickersFlow(portfolioId).map { it.isNotEmpty() }
        }.asLiveData()

    /** The empty-portfolio card shows while the selected portfolio holds no stock. */
    val showEmptyPortfolio = portfolioDetailsLiveData.map { !it }

    /**
     * A default Channel is rendezvous, so a send suspends until bind's collector takes the event,
     * and receiveAsFlow hands each event to one collector only.
     */
    val eventChannel = Channel<HoldingsRefresh>()
    val eventFlow = eventChannel.receiveAsFlow()
    /** The card's navigation, apart from the holdings' refresh events: the screen holding it leaves through clearSelection. */
    val navigationChannel = Channel<Unit>()
    val navigationEvents = navigationChannel.receiveAsFlow()
    /**
     * Parsed once, at construction. A null parse result becomes an empty list. A parse failure
     * is logged and also gives an empty list.
     */
    val popularStocks: List<PopularStockItem> = try {
        val adapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
        )
        // Each ticker string becomes one PopularStockItem, in the order remote config lists them.
        adapter.fromJson(
            FirebaseRemoteConfig.getInstance().getString("onboarding_popular_tickers")
        )?.map { ticker ->
            PopularStockItem(ticker)
        }.orEmpty()
    } catch (e: Exception) {
        AppLogger.error("failed reading onboarding_popular_tickers from remote config", e)
        emptyList()
    }

    val selectedTickers = MutableLiveData<List<String>>(listOf())
    val isSaving = MutableLiveData(false)
    /**
     * Uses joinToString's default separator, so ["AAPL", "MSFT"] becomes "AAPL, MSFT".
     */
    val tickerNames = selectedTickers.map { tickers -> tickers.joinToString() }
    val pendingTickers = MutableLiveData<List<SearchItem.Stock>>(listOf())
    /**
     * The mediator re-runs the updater whenever either list changes, but it listens to its sources
     * only while it has an active observer.
     */
    val combinedTickers = MediatorLiveData<List<SearchItem.Stock>>().apply {
        // One updater instance is shared by both sources.
        val updater = StockSearchResultsUpdater(this@EmptyPortfolioComponentViewModel, this)
        addSource(
            selectedTickers,
            updater
        )
        addSource(
            pendingTickers,
            updater
        )
    }

    internal val tracker = ResultRace()

    private val portfolioObserver = EmptyPortfolioObserver(this, 2)

    init {
        // observeForever has no lifecycle, so the observer stays attached until onCleared removes
        // it; this also keeps portfoliosLiveData.value current for bind.
        portfoliosLiveData.observeForever(portfolioObserver)
    }

    override fun onCleared() {
        portfoliosLiveData.removeObserver(portfolioObserver)
        super.onCleared()
    }

    /**
     * Keeps selectedTickers free of duplicates: adding "AAPL" twice leaves one entry and emits
     * nothing. It sets a new list rather than mutating the old one, and setting value requires the
     * main thread.
     */
    fun addTicker(tickerName: String) {
        val newList = selectedTickers.value?.toMutableList() ?: mutableListOf()
        if (newList.contains(tickerName)) {
            return
        }
        newList.add(tickerName)
        selectedTickers.value = newList
    }

    /**
     * Ties the component's saves to the hosting screen's view: while it is started, each holdings
     * refresh the component asks for (stocks added from it) reloads the selected portfolio.
     */
    fun bind(fragment: Fragment) {
        val owner = fragment.viewLifecycleOwner
        // flowWithLifecycle pauses collection whenever the view drops below STARTED, and the
        // view's lifecycleScope cancels it when the view is destroyed.
        owner.lifecycleScope.launch {
            eventFlow.flowWithLifecycle(owner.lifecycle).collect { refresh ->
                val portfolioId = portfoliosLiveData.value ?: return@collect
                portfolioDetailProvider.updatePortfolioStocksAndData(portfolioId, refresh)
            }
        }
    }

    /** Loads the popular stocks' logos ahead, so their chips show them at once (the provider caches them). */
    fun prefetchLogos(logoProvider: StockMarker) {
        // Logos are fetched one at a time in a single coroutine, which stops if the ViewModel is
        // cleared.
        viewModelScope.launch {
            popularStocks.forEach { logoProvider.getLogo(it.ticker) }
        }
    }

    /**
     * Hands NetworkCallback reporting to this model's ApiErrorHandler.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) =
        errorReporter.onResponse(tag, errorResponse, callName)
}
