/*
 * Backs the stock overview page by delegating repository calls to the injected StockViewModel and
 * turning that provider's loading state into the primary and secondary state objects the page
 * observes. The ticker comes from the saved-state key tickerName, upper-cased. It drives a
 * collector launched at creation and the paged news summary in trendSource. Provider callbacks go
 * into the events channel, and the plan's limit status becomes a locked flag.
 */
package com.welmebex.android.ui.stockdetails.stockoverview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import app.stockdetails.StockDetailDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.portfolio.LimitStatusSource
import app.portfolio.NewsRepository
import app.portfolio.StockRepository
import app.portfolio.StockViewModel
import app.stockdetail.overview.TickerEmitter
import app.stockdetail.overview.ViewModelStateCollector
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.LimitStatus
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.entities.StockTypeCondensed
import resources.ResourceAccess

@HiltViewModel
class StockOverviewViewModel @Inject constructor(
    val provider: StockViewModel,
    val resourceWrapper: ResourceAccess,
    val limitProvider: LimitStatusSource,
    override val readingListProvider: NewsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), StockRepository by provider, StockDetailDataSource {

    private val tag = StockOverviewViewModel::class.simpleName

    /** Set once the overview has loaded and its view was counted against the plan's limit. */
    var isLoaded = false

    /**
     * Unbuffered channel: a trySend from the provider callback delivers only while a receiver is
     * suspended on it.
     */
    val events = Channel<String>()

    fun getStockInfo() = readingListProvider

    /**
     * The liveData builder starts TickerEmitter when this LiveData gains an active observer and
     * cancels it after its timeout with none.
     */
    val launchedLiveData = liveData<String> {
        TickerEmitter(this@StockOverviewViewModel)(this)
    }

    init {
        provider.setCallback { events.trySend(it) }
    }

    /**
     * Whether the plan's limit locks the overview. Repeated equal values reach observers only once.
     */
    val distinctLiveData = limitProvider.statusFlow().asLiveData().let { source ->
        MediatorLiveData<Boolean>().apply {
            // Any status other than LOCKED, null included, maps to false.
            addSource(source) { value = it == LimitStatus.LOCKED }
        }
    }.distinctUntilChanged()

    val errorLiveData = provider.errorLiveData

    private val zeroState = MutableLiveData(0)

    val naText = "N/A"

    /**
     * Emits null until the tickerName key is set; an entry "abc" arrives as "ABC".
     */
    val tickerNameFlow: Flow<String?> = savedStateHandle.getStateFlow<String?>("tickerName", null)
        .map { it?.uppercase() }

    init {
        // Each new ticker value triggers its own fetch for as long as viewModelScope lives.
        viewModelScope.launch {
            ViewModelStateCollector(this@StockOverviewViewModel)()
        }
    }

    override val state = MutableLiveData(0)

    /** Fetches the overview's data for the ticker and its type (the older overview page sets them from its arguments). */
    fun setTickerWithType(ticker: String, type: StockTypeCondensed) {
        viewModelScope.launch { provider.fetchByType(ticker, type) }
    }

    /** The price and change at the point of the chart being touched; null while nothing is touched. */
    val pastStockPrice = MutableLiveData<Double?>(null)
    val historicPriceChange = MutableLiveData<DynamicStockChange.HistoricPriceChange?>(null)

    /**
     * A null loading state stays null; otherwise the state is wrapped with its initial state's
     * teldeMexOverdue value.
     */
    val primaryLiveData: LiveData<StockDetailDataSource.State.Primary?> = provider.loadingState
        .map { primaryState ->
            primaryState?.let {
                StockDetailDataSource.State.Primary(
                    it,
                    it.initialState.teldeMexOverdue
                )
            }
        }

    /**
     * The text field counts the portfolios whose uniqueTickers contain this ticker, only when an
     * advisor is present, else naText. For example, with an advisor and lists [X], [X, Y] and
     * null, ticker X gives "2", since a null list counts as not holding it.
     */
    val secondaryLiveData: LiveData<StockDetailDataSource.State.Secondary?> = provider.loadingState
        .map { secondaryState ->
            secondaryState?.let {
                StockDetailDataSource.State.Secondary(
                    it,
                    if (it.initialState.advisor != null) {
                        it.initialState.portfolios.count { portfolio ->
                            portfolio.uniqueTickers?.contains(it.ticker) ?: false
                        }.toString()
                    } else {
                        naText
                    }
                )
            }
        }


    /**
     * Null tickers are skipped, and a repeated ticker does not restart the pager, while a new one
     * cancels the previous summary through flatMapLatest. Items are only widened to
     * BaseNewsListModel, and cachedIn lets new collectors share the cached pages.
     */
    override val trendSource: Flow<PagingData<BaseNewsListModel>> = tickerNameFlow.filterNotNull().distinctUntilChanged()
        .flatMapLatest {
            provider.fetchSummary(it)
                .map { data ->
                    data.map<BaseNewsListModel.NewsListItemModel, BaseNewsListModel> { it }
                }
        }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)
}
