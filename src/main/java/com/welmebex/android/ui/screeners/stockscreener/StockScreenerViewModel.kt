/*
 * Holds the stock screener's state: eleven filter objects read from the filter cache, the user's
 * plan flags, the chosen tab, the hidden columns and a results stream. Every filter feeds one
 * merged LiveData. That LiveData is debounced and then starts a screener request, and the
 * request's result is exposed as LiveData.
 */
package com.welmebex.android.ui.screeners.stockscreener

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.welmebex.android.models.StockScreenerItemModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import app.filters.ScreenerFilters
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.map
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import resources.AppSettings

@HiltViewModel
class StockScreenerViewModel @Inject constructor(
    filtersCache: ScreenerFilters,
    val api: WelmeBexApi,
    settings: AppSettings
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    /**
     * Each cast throws ClassCastException at construction if the cache holds a different subtype
     * under that key. The two rating fields share one type but are read from separate keys.
     */
    val marketFilter =
        filtersCache.screenerCountryFilter.get() as GlobalSingleChoiceFilter.MarketFilter

    val smartScoreFilter =
        filtersCache.smartScoreFilter.get() as GlobalFilter.SmartScoreFilter

    val marketCapFilter =
        filtersCache.marketCapFilter.get() as GlobalFilter.MarketCapFilter

    val sectorFilter = filtersCache.sectorFilter.get() as GlobalFilter.SectorFilter

    val dividendYieldFilter =
        filtersCache.dividendYieldFilter.get() as GlobalFilter.DividendYieldFilter

    val stockRatingFilter =
        filtersCache.allStockRatingFilter.get() as GlobalFilter.StockRatingFilter

    val secondStockRatingFilter =
        filtersCache.bestStockRatingFilter.get() as GlobalFilter.StockRatingFilter

    val bloggerSentimentFilter =
        filtersCache.bloggerConsensusFilter.get() as GlobalFilter.BloggerSentimentFilter

    val hedgeSignalFilter =
        filtersCache.hedgeSignalFilter.get() as GlobalFilter.HedgeAndInsidersSignalFilter

    val insiderSignalFilter =
        filtersCache.insiderSignalFilter.get() as GlobalFilter.HedgeAndInsidersSignalFilter

    val newsSentimentFilter =
        filtersCache.newsSentimentFilter.get() as GlobalFilter.NewsSentimentFilter

    /**
     * These are built from settings flows, so their value is null until the flow emits while
     * observed.
     */
    val isPremiumLive = settings.isPremium.asLiveData()

    val isUltimateLive = settings.isUltimate.asLiveData()

    val activeFilterCount = MutableLiveData(0)

    /**
     * Resets all eleven filters, including the market filter. canDiscardAll below checks only ten
     * of them and leaves the market filter out.
     */
    private val resetCallback: () -> Unit = {
        marketFilter.reset()
        smartScoreFilter.reset()
        marketCapFilter.reset()
        sectorFilter.reset()
        dividendYieldFilter.reset()
        stockRatingFilter.reset()
        secondStockRatingFilter.reset()
        bloggerSentimentFilter.reset()
        hedgeSignalFilter.reset()
        insiderSignalFilter.reset()
        newsSentimentFilter.reset()
    }

    /**
     * Each source is wrapped in distinctUntilChanged, so posting a value equal to the previous one
     * does not fire. The market filter is watched through its liveData and the rest through
     * selected.
     */
    val screenerResults = run {
        // Emits whenever any of the filters changes
        val mediator = MediatorLiveData<Any?>().apply {

            addSource(marketFilter.liveData.distinctUntilChanged()) {
                value = it
            }

            addSource(smartScoreFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(marketCapFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(sectorFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(dividendYieldFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(stockRatingFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(secondStockRatingFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(bloggerSentimentFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(hedgeSignalFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(insiderSignalFilter.selected.distinctUntilChanged()) {
                value = it
            }

            addSource(newsSentimentFilter.selected.distinctUntilChanged()) {
                value = it
            }
        }

        // Each emission is mapped to a fresh Any() and then debounced. For example, three filter
        // changes at 0, 200 and 400 ms give one emission at 900 ms, so one request runs per burst
        // of changes.
        val debouncedFlow = mediator.asFlow().map { Any() }.debounce(500L)

        // mapLatest cancels a getStockScreener call that is still running when a newer emission
        // arrives, so only the latest request's result reaches the LiveData. The chain is
        // collected only while screenerResults has an active observer.
        debouncedFlow.distinctUntilChanged().mapLatest { api.getStockScreener() }.asLiveData()
    }

    /** The rows' pager once built (see pagedStocks in StockScreenerResults.kt). */
    internal var pagedStocksCache: LiveData<PagingData<StockScreenerItemModel>>? = null

    /** The tab the screen shows (the tabs' row above the list). */
    val selectedTab = MutableLiveData(ByType.ALL)

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun selectTab(type: ByType) {
        selectedTab.value = type
    }

    /** The columns the rows leave out (the Columns screen's unchecked ones); none at first. */
    val hiddenColumns = MutableLiveData<Set<StockScreenerColumn>>(emptySet())

    /** True while any filter narrows the results (a filter with every value selected doesn't). */
    val canDiscardAll: Boolean
        get() = listOf(
            smartScoreFilter, marketCapFilter, sectorFilter, dividendYieldFilter, stockRatingFilter,
            secondStockRatingFilter, bloggerSentimentFilter, hedgeSignalFilter, insiderSignalFilter,
            newsSentimentFilter
        ).any { !it.isAllSelected() }

    /**
     * Goes through resetCallback, so it resets every filter, including the market filter, even
     * when canDiscardAll is false.
     */
    fun discardAll() = resetCallback()
}
