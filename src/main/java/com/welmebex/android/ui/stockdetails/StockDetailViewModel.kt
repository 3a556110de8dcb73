package com.welmebex.android.ui.stockdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import android.graphics.drawable.Drawable
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import resources.AppSettings
import app.filters.UiPreferences
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.models.WatchlistToggleResult
import androidx.navigation.NavDirections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.binding2.AddStockDialogDirections
import app.stockdetails.WatchlistToggleCoroutine
import app.portfolio2.StockListLambda
import app.portfolio.CryptoFeedSource
import app.portfolio.LiveDataStore
import app.portfolio.PortfoliosProvider
import app.portfolio.SimpleStockInfoRepository
import app.portfolio.StockMarker
import app.stockdetails.AnyPortfolioFlaggedSuspendLambda
import app.stockdetails.HistoricChangeSource
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.stockdetails.ItemCurrencyMapper
import app.stockdetails.QuotesStatisticsMapper
import app.stockdetails.RealTimeQuoteToChangeMapper
import analytics.AnalyticsTracker
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.plaid.HeadlessPlaidFragment

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class StockDetailViewModel(
    portfoliosProvider: PortfoliosProvider,
    val detailProvider: CryptoFeedSource,
    private val simpleStockInfoProvider: SimpleStockInfoRepository,
    val logoProvider: StockMarker,
    savedStateHandle: SavedStateHandle,
    val settings: AppSettings,
    rtqProvider: LiveDataStore,
    val analytics: AnalyticsTracker,
    val cache: UiPreferences,
): ViewModel(), HistoricChangeSource {

    var tabId: StockTabsAdapter.FragTypes? = null

    private val tag = StockDetailViewModel::class.simpleName

    /**
     * Null when the "tickerName" argument is absent; several members below then fall back to false
     * or to never emitting.
     */
    val tickerName = (savedStateHandle.get<String>("tickerName"))?.uppercase()

    /** The ticker as a LiveData, for the bindings that title their cards with it. */
    val selectedTickerName: LiveData<String?> = MutableLiveData(tickerName)

    /**
     * The quote is requested once, at construction, for the uppercased ticker, so realTimeQuote
     * and its derived streams can fill in. Nothing is requested without a ticker.
     */
    init {
        savedStateHandle.get<String>("tickerName")
            ?.uppercase()?.run {
            rtqProvider.requestQuote(this)
        }
    }

    val realTimeQuote = rtqProvider.quoteLiveData

    val dynamicStockChange = realTimeQuote.map(RealTimeQuoteToChangeMapper.instance)
    val currency = realTimeQuote.map(ItemCurrencyMapper).distinctUntilChanged()

    /** The live quote's price with its currency, as the pages that show the price read it. */
    val realTimeQuotePriceParts = realTimeQuote.map { it?.price to it?.currency }

    private val historicPriceChanges = MutableLiveData<Double?>(null)

    val historicPriceChange = MutableLiveData<DynamicStockChange.HistoricPriceChange?>(null)

    override fun getHistoricPriceChanges(): MutableLiveData<Double?> {
        return historicPriceChanges
    }

    override fun getStockChanges(): MutableLiveData<DynamicStockChange.HistoricPriceChange?> {
        return historicPriceChange
    }

    override fun getChangeEvents(): LiveData<in DynamicStockChange?> {
        return dynamicStockChange
    }

    /**
     * postValue lets this be called off the main thread. A null change clears both streams.
     */
    override fun onHistoricPriceChange(change: DynamicStockChange.HistoricPriceChange?) {
        getHistoricPriceChanges().postValue(change?.priceChangePercent)
        getStockChanges().postValue(change)
    }

    /**
     * Without a ticker this is a constant false. stateIn starts at false, and WhileSubscribed
     * drops the upstream when nothing observes.
     */
    val portfolioSelected = (if (tickerName != null) {
        portfoliosProvider.portfoliosFlow.mapLatest { portfolios -> portfolios.any { it.isUserImported } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    } else flowOf(false)).asLiveData()

    /**
     * Collects only while observed. With no ticker nothing is ever emitted, so the value stays
     * null.
     */
    val stockInfo = liveData<SimpleStockInfo?> {
        tickerName?.run {
            simpleStockInfoProvider.observeStockInfo(this)
                .collect(::emit)
        }
    }

    val stockName = stockInfo.map(StockListLambda.SIMPLE_STOCK_NAME)

    /** The loaded stock's type, which decides the page's tabs. */
    val tabs = stockInfo.asFlow().filterNotNull().map { it.stockTypeId }.distinctUntilChanged()

    fun setAdvancedEnabled(enabled: Boolean) {
        advancedEnabled.value = enabled
    }

    /**
     * The block runs only once observed, after construction, so distinctLoaderState is set by
     * then. It emits false while loading, otherwise whether stock info is present. Nothing is
     * emitted before the first setLoading call, since loaderState starts with no value.
     */
    val tickerFetch = liveData<Boolean> {
        emitSource(
            distinctLoaderState.switchMap {
                if (it == false) {
                    stockInfo.map { info -> info != null }
                } else MutableLiveData(false)
            }
        )
    }

    val isInPortfolio = (tickerName?.run {
        detailProvider.isStockInPortfolio(0, this)
    } ?: flowOf(false)).asLiveData()

    /**
     * These are rendezvous channels: send suspends until a collector receives, and each element
     * reaches only one collector.
     */
    val refreshChannel = Channel<Unit>()
    val refreshFlow = refreshChannel.receiveAsFlow()

    /** Results of the watchlist toggle, and the sign-in it may ask for instead. */
    val watchlistChannel = Channel<WatchlistToggleResult>()
    val errorChannel = Channel<NavDirections>()

    val tabChannel = Channel<StockTabsAdapter.FragTypes>()
    val tabFlow = tabChannel.receiveAsFlow()

    val statistics = realTimeQuote
        .map(
            QuotesStatisticsMapper)

    private val loaderState = MutableLiveData<Boolean>()
    val distinctLoaderState = loaderState.distinctUntilChanged()

    private val advancedEnabled = MutableLiveData(true)
    val distinctAdvancedEnabled = advancedEnabled.distinctUntilChanged()

    /** The stock's logo (the stored one or one drawn from the ticker's text). */
    val stockLogo = liveData<Drawable?> {
        tickerName?.let { emit(logoProvider.getLogo(it)) }
    }

    /** The header's price and change stay hidden until the stock's first quote arrives. */
    val priceHidden = realTimeQuote.map { it == null }

    /** The pager's swipe between tabs; off while the overview's chart is being touched. */
    val pagerSwipeEnabled = MutableLiveData(true)

    fun setSwipeEnabled(enabled: Boolean) {
        pagerSwipeEnabled.value = enabled
    }

    /** Set once the user has moved from the overview to another tab. */
    val leftOverviewTab = MutableLiveData(false)

    fun setLeftOverviewTab(left: Boolean) {
        leftOverviewTab.value = left
    }

    val tabRefreshChannel = Channel<Unit>()
    val tabRefreshFlow = tabRefreshChannel.receiveAsFlow()

    private val hideLinkBrokerPref = cache.hideLinkBrokerProPref
    /**
     * Defaults to false when no preference is stored.
     */
    val hideLinkBroker = MutableLiveData(hideLinkBrokerPref.load() ?: false)

    /** Closing the link-broker card prompts to hide it for good, unless the user already chose so. */
    fun shouldShowBrokerPrompt(): Boolean = hideLinkBroker.value != true

    /** Posted when the card's close asks whether to hide the card for good. */
    val brokerPromptEvent = MutableLiveData<Boolean>()

    /** Whether the broker-link dialog that the card's close opens is showing. */
    val brokerLinkDialogVisible = MutableLiveData(false)

    /**
     * The observer ignores its argument and recomputes from both sources. A null portfolioSelected
     * does not count as false.
     */
    val combinedData = MediatorLiveData<Boolean>().apply {
        val observer = Observer<Boolean> {
            value = portfolioSelected.value == false && hideLinkBroker.value == true
        }
        addSource(portfolioSelected, observer)
        addSource(hideLinkBroker, observer)
    }

    val portfolios = portfoliosProvider.observePortfolios().map { portfolios ->
        // The tree's compiled lambda maps the list; it never suspends, so its result is the value.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            AnyPortfolioFlaggedSuspendLambda(continuation).invoke(portfolios, continuation)
        } as Boolean
    }.asLiveData()

    /**
     * Falls back to TICKER_SCREEN when info has not loaded yet or the type is anything else.
     */
    fun getGaLocation(): GaLocationEnum {
        val condensedType = stockInfo.value?.stockTypeId?.condensed
        return when (condensedType) {
            StockTypeCondensed.CRYPTO -> GaLocationEnum.CRYPTO_SCREEN
            StockTypeCondensed.STOCK -> GaLocationEnum.STOCK_SCREEN
            StockTypeCondensed.ETF -> GaLocationEnum.ETF_SCREEN
            else -> GaLocationEnum.TICKER_SCREEN
        }
    }

    fun setLoading(isLoading: Boolean) {
        loaderState.value = isLoading
    }

    /** Whether the open overview tab is scrolled below its price chart (its scroll listeners report it). */
    val scrolledPastChart = MutableLiveData(false)

    fun setScrolledPastChart(isPastChart: Boolean) {
        if (scrolledPastChart.value != isPastChart) scrolledPastChart.value = isPastChart
    }

    /** A tab page tells when it stops showing: a hidden page no longer counts as scrolled past a chart. */
    fun onHidden(hidden: Boolean) {
        if (hidden) setScrolledPastChart(false)
    }

    /** Whether the tabs' pager may be swiped (the detail binding reads [pagerSwipeEnabled]). */
    var interactionEnabled: Boolean
        get() = pagerSwipeEnabled.value ?: true
        set(value) {
            pagerSwipeEnabled.value = value
        }

    fun isSettingEnabled(): Boolean = settings.isPro.value

    fun selectTab(tab: StockTabsAdapter.FragTypes) {
        viewModelScope.launch {
            tabChannel.send(tab)
        }
    }

    /** Adds the ticker to the watchlist (the watchlist toggle; its result goes to watchlistChannel). */
    suspend fun addToWatchlist(ticker: String) = coroutineScope {
        WatchlistToggleCoroutine(this@StockDetailViewModel, ticker)(this)
    }

    /** Opens the add-to-portfolio dialog for the stock (through the directions channel the page navigates by). */
    fun addToPortfolio() {
        tickerName?.let { ticker -> viewModelScope.launch { errorChannel.send(AddStockDialogDirections(ticker)) } }
    }

    /** The settings the broker-link buttons read (whether a broker is linked directly). */
    val brokerSettings: AppSettings get() = settings

    /** Starts the broker import: the bank-link headless flow, through the directions channel the page navigates by. */
    suspend fun linkBroker() {
        errorChannel.send(MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(HeadlessPlaidFragment.ActionType.INITIAL_IMPORT))
    }

    /**
     * Does nothing without a ticker.
     */
    fun sendQuoteRequest() {
        tickerName?.let {
            viewModelScope.launch {
                tabRefreshChannel.send(Unit)
            }
        }
    }
}
