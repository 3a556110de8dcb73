/*
 * Builds a paged list of screener results from eleven filter selections and exposes it as
 * LiveData, along with a total result count. Each filter's selection stream feeds one
 * MediatorLiveData, which emits a fresh marker object on any change. After a 500 ms debounce,
 * flatMapLatest drops the previous Pager and starts a new one. Its paging source turns the current
 * filter values into query strings. The paging source reports the total count through the global
 * EventBus; this ViewModel is subscribed from init until onCleared and writes the count into
 * totalCountData.
 */
package com.welmebex.android.ui.stockscreener

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.welmebex.android.SendScreenerTotalCountEvent
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.portfolio.ScreenerPagingSource
import resources.AppSettings
import app.filters.ScreenerFilters
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The filters are taken from the injected cache at construction. Each `!!` cast throws if a cached
 * filter is null or of a different type, so the cache must be filled before this ViewModel is
 * created.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StockScreenerViewModel @Inject constructor(
    filtersCache: ScreenerFilters,
    @WelmebexApi private val api: WelmeBexApi,
    val settings: AppSettings
) : ViewModel(), ApiErrorLogger by ApiErrorLoggerImp() {
    private val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * These fields hold the same filter instances as the cache. generateQueryParams reads their
     * values when a paging source is built, not when a change is observed.
     */
    val countryFilter =
        filtersCache.screenerCountryFilter.value!! as GlobalSingleChoiceFilter.MarketFilter
    val smartScoreFilter =
        filtersCache.smartScoreFilter.value!! as GlobalFilter.SmartScoreFilter
    val marketCapFilter =
        filtersCache.marketCapFilter.value!! as GlobalFilter.MarketCapFilter
    val sectorFilter =
        filtersCache.sectorFilter.value!! as GlobalFilter.SectorFilter
    val dividendYieldFilter =
        filtersCache.dividendYieldFilter.value!! as GlobalFilter.DividendYieldFilter
    val allAnalystsStockRatingFilter =
        filtersCache.allStockRatingFilter.value!! as GlobalFilter.StockRatingFilter
    val bestAnalystsStockRatingFilter =
        filtersCache.bestStockRatingFilter.value!! as GlobalFilter.StockRatingFilter
    val bloggerConsensusFilter =
        filtersCache.bloggerConsensusFilter.value!! as GlobalFilter.BloggerSentimentFilter
    val insiderSignalFilter =
        filtersCache.insiderSignalFilter.value!! as GlobalFilter.HedgeAndInsidersSignalFilter
    val cyraToSignalFilter =
        filtersCache.hedgeSignalFilter.value!! as GlobalFilter.HedgeAndInsidersSignalFilter
    val newsSentimentFilter =
        filtersCache.newsSentimentFilter.value!! as GlobalFilter.NewsSentimentFilter

    val currentPromoType = settings.currentPopupType

    /**
     * Emits true for any plan other than FREE. Null profiles are skipped, and distinctUntilChanged
     * keeps profile updates with an unchanged plan status from notifying observers again.
     */
    val isPremiumUser = settings
        .userProfile
        .filterNotNull()
        .map {
            it.planType != PlanType.FREE
        }
        .distinctUntilChanged()
        .asLiveData()

    private val filtersFlow: Flow<Any>
    private val data: LiveData<PagingData<StockScreenerItemModel>>

    /**
     * Declared as read-only LiveData but created as MutableLiveData, so onMessageEvent can cast it
     * back and write to it. It holds 0 until the first count event arrives.
     */
    val totalCountData: LiveData<Int> = MutableLiveData(0)

    init {
        EventBus.getDefault().register(this)
        // The mediator carries no filter data. Each source posts a new Object, which never equals
        // the previous one, so every change passes downstream. The actual values are read later in
        // generateQueryParams. The per-source distinctUntilChanged stops an unchanged selection
        // from triggering a reload.
        val filtersMediator = MediatorLiveData<Any>()
        filtersMediator.addSource(
            countryFilter.liveData.distinctUntilChanged()
        ) {
            // postValue coalesces posts made before the main thread runs, so several filter
            // changes in one frame produce a single emission.
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            smartScoreFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            marketCapFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            sectorFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            dividendYieldFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            allAnalystsStockRatingFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            bestAnalystsStockRatingFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            bloggerConsensusFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            insiderSignalFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            cyraToSignalFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }
        filtersMediator.addSource(
            newsSentimentFilter.selected.distinctUntilChanged()
        ) {
            filtersMediator.postValue(Object())
        }

        // debounce waits for 500 ms without changes. For example, changing sector and then market
        // cap 200 ms later produces one reload, 500 ms after the second change.
        filtersFlow = filtersMediator.asFlow().debounce(500)
        // flatMapLatest cancels the previous Pager's flow when a new marker arrives, so loading
        // for outdated filters stops and only the newest query's pages reach observers.
        data = filtersFlow
            .filterNotNull()
            .flatMapLatest {
                fetchPostsFlow()
            }
            .cachedIn(viewModelScope)
            .asLiveData()
    }

    /**
     * Pages are requested from key 1, 20 items each. The combined flow in init is cached in the
     * ViewModel's scope, so re-observing does not reload loaded pages.
     */
    private fun fetchPostsFlow() = Pager(
        config = PagingConfig(
            pageSize = 20
        ),
        initialKey = 1,
        pagingSourceFactory = {
            ScreenerPagingSource(api, generateQueryParams(), ApiErrorHandler()) { count ->
                EventBus.getDefault().post(SendScreenerTotalCountEvent(count ?: 0))
            }
        }
    ).flow

    fun getData(): LiveData<PagingData<StockScreenerItemModel>> {
        return data
    }


    /**
     * With EventBus's default posting mode, this runs on the thread that posted the event.
     * LiveData.value may only be set on the main thread.
     */
    @Subscribe
    fun onMessageEvent(event: SendScreenerTotalCountEvent) {
        Log.d(TAG, "onMessageEvent: total count=${event.count}")
        (totalCountData as MutableLiveData<Int>).value = event.count

    }

    /**
     * Pairs with the register call in init. Without it, EventBus would keep a reference to this
     * ViewModel and keep delivering count events after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Called by pagingSourceFactory each time a paging source is created. Produces one "key=value"
     * string per selected option, and a filter with several selections repeats its key: two
     * selected sectors give two "sector=..." entries. Country is added without any emptiness
     * check.
     */
    private fun generateQueryParams(): Array<String> {
        val queryArr = mutableListOf<String>()

        queryArr.add("country=" + countryFilter.liveData.value.toString())

        // Each block is gated by isEmpty. The safe call also skips a null selection set, so that
        // filter adds nothing.
        if (!smartScoreFilter.isEmpty()) {
            smartScoreFilter.selected.value?.forEach {
                queryArr.add("welmebexScore=${it.networkEnum.value}")
            }
        }
        if (!marketCapFilter.isEmpty()) {
            marketCapFilter.selected.value?.forEach {
                queryArr.add("marketCap=${it.networkEnum.jsonName}")
            }
        }
        if (!sectorFilter.isEmpty()) {
            sectorFilter.selected.value?.forEach {
                queryArr.add("sector=${it.networkEnum.value}")
            }
        }

        // Unlike most filters, dividend-yield items expose jsonName directly rather than through
        // networkEnum.
        if (!dividendYieldFilter.isEmpty()) {
            dividendYieldFilter.selected.value?.forEach {
                queryArr.add("dividendYield=${it.jsonName}")
            }
        }
        if (!allAnalystsStockRatingFilter.isEmpty()) {
            allAnalystsStockRatingFilter.selected.value?.forEach {
                queryArr.add("analystConsensus=${it.networkEnum.value}")
            }
        }
        if (!bestAnalystsStockRatingFilter.isEmpty()) {
            bestAnalystsStockRatingFilter.selected.value?.forEach {
                queryArr.add("bestAnalystConsensus=${it.networkEnum.value}")
            }
        }
        if (!bloggerConsensusFilter.isEmpty()) {
            bloggerConsensusFilter.selected.value?.forEach {
                queryArr.add("bloggerConsensus=${it.networkEnum.value}")
            }
        }
        // The insider and cyraTo filters share one type and both send each item's value; only the
        // key name differs.
        if (!insiderSignalFilter.isEmpty()) {
            insiderSignalFilter.selected.value?.forEach {
                queryArr.add("insiderSignal=${it.value}")
            }
        }
        if (!cyraToSignalFilter.isEmpty()) {
            cyraToSignalFilter.selected.value?.forEach {
                queryArr.add("cyraToSignal=${it.value}")
            }
        }
        if (!newsSentimentFilter.isEmpty()) {
            newsSentimentFilter.selected.value?.forEach {
                queryArr.add("newsSentiment=${it.networkEnum.value}")
            }
        }

        // Entries follow the order of the blocks above, starting with country.
        return queryArr.toTypedArray()
    }

}
