/*
 * Loads one hedge fund activity response for the stock in saved state and maps it into a model and
 * chart data. The model is combined with the rank and action filters held in CyraToFilterStore to
 * produce a filtered, sorted list. Plan status comes from settings, both as LiveData for the lock
 * state and as a direct read. Network errors reported through NetworkCallback are passed on to an
 * ApiErrorHandler.
 */
package com.welmebex.android.ui.stockdetails.hedgefundactivity

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.SimpleStockInfo
import app.valtezo.SortComparator
import app.filters.CyraToFilterStore
import cyrato.activity.CyraToActivityFilterPredicate
import cyrato.activity.CyraToActivityModelMapper
import cyrato.activity.CyraToActivityItemMapper
import cyrato.activity.CyraToActivityResponseFetcher
import com.welmebex.android.models.CyraToActivityListItem
import cyrato.activity.CyraToChartLiveDataMapper
import javax.inject.Inject
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import resources.AppSettings
import app.portfolio.StockDataRepository

class CyraToActivityViewModel @Inject constructor(
    filterCache: CyraToFilterStore,
    private val api: WelmeBexApi,
    val stockDataStore: StockDataRepository,
    private val settings: AppSettings,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), NetworkCallback {

    private val className = CyraToActivityViewModel::class.simpleName

    @Suppress("MemberVisibilityCanBePrivate")
    private val errorHandler = ApiErrorHandler()

    val isPro = settings.isPro.asLiveData()

    /** The tab is locked for users without the plan. */
    val lockedState = isPro.map { !it }

    /**
     * The store must already hold a filter of this type; otherwise construction throws.
     */
    val rankFilter = filterCache.activityRankingFilter.get()!! as GlobalFilter.RankFilter

    val actionFilter = filterCache.cyraToActionFilter.get()!! as GlobalFilter.CyraToActionFilter

    val simpleInfo = savedStateHandle.get<SimpleStockInfo>("simpleInfo")

    val currency = savedStateHandle.get<CurrencyType>("currency")

    /**
     * A missing stock info or a non-ETF type counts as a stock page.
     */
    val gaLocation =
        if (simpleInfo?.stockTypeId?.isEtf() == true) GaLocationEnum.ETF_HEDGE
        else GaLocationEnum.STOCK_HEDGE

    val pageScreen =
        if (simpleInfo?.stockTypeId?.isEtf() == true) "screen-etf-hedge"
        else "screen-stock-hedge"

    /**
     * The fetch starts when first observed and emits one response (the stock data's hedge fund
     * part). Filter changes only re-filter that response; they never fetch again.
     */
    val detailsLiveData = liveData {
        CyraToActivityResponseFetcher(this@CyraToActivityViewModel).fetch(this)
    }

    val activityModel = detailsLiveData.map { it?.let(CyraToActivityModelMapper) }

    /**
     * Each response replaces the chart's source with the LiveData built from it.
     */
    val chartData = detailsLiveData.switchMap(
        CyraToChartLiveDataMapper(this)
    )

    // Rebuilt whenever the data or one of the two filters changes
    val items = MediatorLiveData<List<CyraToActivityListItem>?>().apply {
        // Each of the three sources triggers a full rebuild from the current values. A filter that
        // emits before the response arrives sets the list to null.
        addSource(activityModel) { buildItems(this@CyraToActivityViewModel, this) }

        addSource(rankFilter.selected) { buildItems(this@CyraToActivityViewModel, this) }

        addSource(actionFilter.selected) { buildItems(this@CyraToActivityViewModel, this) }
    }

    companion object {

        fun buildItems(
            viewModel: CyraToActivityViewModel,
            mediator: MediatorLiveData<List<CyraToActivityListItem>?>
        ) {
            // The item mapper and the filter predicate are applied in that order, then the sort.
            // With no model the result is null, not an empty list.
            val list = viewModel.activityModel.value?.activityList?.asSequence()
                ?.filter(CyraToActivityItemMapper(viewModel))
                ?.filter(CyraToActivityFilterPredicate(viewModel))
                ?.sortedWith(SortComparator(29) as Comparator<CyraToActivityListItem>)
                ?.toList()
            mediator.value = list
        }
    }

    override fun onResponse(
        tag: String,
        errorResponse: NetworkResponse<*, *>,
        callName: String,
    ) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }

    /**
     * A direct read for callers outside the LiveData chain, such as the fragment's analytics
     * check.
     */
    fun isProUser(): Boolean = settings.isPro.value
}
