/*
 * Backs an index page: it reads the ticker argument, maps it to a display name and a news symbol,
 * and asks the analysis repository to fetch that index's data. Summary and statistics LiveData are
 * derived from the repository's quote LiveData, and the paged news flow is built once from the
 * symbol. Chart touches enter through onHistoricPriceChange and fan out to the LiveData the price
 * chart reads. Repository errors are queued in an unlimited channel.
 */
package com.welmebex.android.ui.indexpages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.models.QuoteSummary
import dagger.hilt.android.lifecycle.HiltViewModel
import app.stockdetails.HistoricChangeSource
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.map
import com.welmebex.android.models.BaseNewsListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.stockdetails.StockDetailDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.api.WelmeBexApi
import app.portfolio.NewsRepository
import app.portfolio.NewsPagingSource
import app.portfolio.StockAnalysisRepository
import app.indexpages.QuoteToStatisticsMapper
import resources.AppSettings
import javax.inject.Inject

@HiltViewModel
class IndexPageViewModel @Inject constructor(
    settings: AppSettings,
    provider: StockAnalysisRepository,
    override val readingListProvider: NewsRepository,
    val api: WelmeBexApi,
    savedStateHandle: SavedStateHandle
) : StockDetailDataSource, ViewModel(), HistoricChangeSource {

    val indexProvider = provider

    init {
        // Result is not used.
        IndexPageViewModel::class.simpleName
    }

    /**
     * Upper-cased so lower-case arguments match the keys below. It is null when the argument is
     * absent.
     */
    val tickerName = (savedStateHandle.get<String>("tickerName"))?.uppercase()

    /**
     * With unlimited capacity, trySend never fails for lack of room, so no error is dropped before
     * it is received.
     */
    val eventChannel = Channel<Throwable>(Channel.UNLIMITED)

    val stockInfo = MutableLiveData<Double?>(null)

    init {
        // Result is not used.
        MutableLiveData(0)
    }

    val historicPriceChangeData = MutableLiveData<DynamicStockChange.HistoricPriceChange?>(null)

    /** The change under the finger on the chart, which onHistoricPriceChange sets. */
    val triggerLiveData = historicPriceChangeData

    /**
     * Both mediators copy every trigger value, but only while they have an active observer.
     */
    val historicChange = MediatorLiveData<DynamicStockChange.HistoricPriceChange?>().apply {
        value = null
        addSource(triggerLiveData) { value = it }
    }

    val historicRange = MediatorLiveData<DynamicStockChange.HistoricPriceChange?>().apply {
        value = null
        addSource(triggerLiveData) { value = it }
    }

    val indexLabel = FeaturedIndexModel.describeTicker(tickerName)

    /**
     * Matched after upper-casing: "^gspc" becomes "^GSPC" and shows "SPX". An unlisted ticker such
     * as "ABC" shows itself, and a missing one shows "-".
     */
    val displayName: String = when (tickerName) {
        "NDX", "^NDX", "^IXIC" -> "NDX"
        "IN", "^IN", "^GSPC" -> "SPX"
        "^DJI" -> "DJIA"
        "BTC-USD" -> "Bitcoin"
        null -> "-"
        else -> tickerName
    }

    val investingSymbols = mapOf(
        "^IN" to "spx",
        "^DJI" to "dow-jones",
        "^NDX" to "Nasdaq-100"
    )

    /**
     * Only these three keys resolve. Any other ticker, BTC-USD included, gets no chart symbol.
     */
    val chartSymbols = mapOf(
        "^IN" to "spx",
        "^DJI" to "djia",
        "^NDX" to "ndx"
    )

    val indexLiveData = provider.quoteLiveData

    val summaryLiveData = indexLiveData.map {
        QuoteSummary(
            symbol = tickerName,
            name = null,
            dayChange = it.changeAmount,
            dayChangePct = it.changePercent
        )
    }

    /**
     * Null when no point is touched.
     */
    val selectedLiveData = triggerLiveData.map { it?.price }

    val statsLiveData = indexLiveData.map {
        QuoteToStatisticsMapper(it)
    }

    init {
        // Never observed, so the block does not run.
        liveData<Unit> { }
        // Set before fetching so errors from the first fetch reach the channel. The channel keeps
        // errors until a receiver collects them.
        provider.setErrorListener { eventChannel.trySend(it) }
        // Without a ticker nothing is fetched.
        if (tickerName != null) {
            viewModelScope.launch { indexProvider.fetchIndexData(tickerName) }
        }
        // Never observed, so the block does not run.
        liveData<Unit> { }
    }

    /**
     * Paging starts at key 1 with pages of 20, and the pager's work runs on Dispatchers.IO. Pages
     * are cached in viewModelScope so a recreated view reuses them, and the last map only widens
     * each item to the base list type.
     */
    override val trendSource: Flow<PagingData<BaseNewsListModel>> = (chartSymbols[tickerName] ?: "").let { symbol ->
        Pager(PagingConfig(pageSize = 20), 1) {
            NewsPagingSource(api, symbol, null)
        }.flow
    }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)
        .map { page -> page.map<BaseNewsListModel.NewsListItemModel, BaseNewsListModel> { it } }

    override fun onHistoricPriceChange(change: DynamicStockChange.HistoricPriceChange?) {
        // postValue hands both values to the main thread. If several posts happen before it runs,
        // observers get only the last.
        stockInfo.postValue(change?.price)
        historicPriceChangeData.postValue(change)
    }

    // The price chart's view of this page (HistoricChangeSource): the touched change's percent,
    // the change itself and the day's quote summary.
    override fun getHistoricPriceChanges(): MutableLiveData<Double?> = stockInfo

    override fun getStockChanges(): LiveData<DynamicStockChange.HistoricPriceChange?> = historicPriceChangeData

    override fun getChangeEvents(): LiveData<QuoteSummary> = summaryLiveData
}
