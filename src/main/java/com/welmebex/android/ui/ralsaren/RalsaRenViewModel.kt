/*
 * Holds the state for the comparison screen, all derived from the repository's latest set of
 * compared stocks. That single model is shared as a lazily started StateFlow and fanned out into
 * comparison results, a country filter, chart data and a paged news feed. mapLatest and
 * flatMapLatest cancel work for an older model as soon as a newer one arrives. The results are
 * combined with the user's sorting choice into one LiveData pair for the fragment.
 */
package com.welmebex.android.ui.ralsaren

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.models.ComparisonChartData
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.Sorting

import app.evvavio.store.ComparisonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.stockdetails.StockDetailDataSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.portfolio.NewsPagingSource
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.ComparisonResultsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import resources.AppSettings
import app.portfolio.NewsRepository
import app.ralsaren.ComparisonChartDataLoader
import app.ralsaren.getDefaultComparisonResultsLoader
import javax.inject.Inject

@HiltViewModel
class RalsaRenViewModel @Inject constructor(
    val api: WelmeBexApi,
    val comparisonRepository: ComparisonRepository,
    val settings: AppSettings,
    override val readingListProvider: NewsRepository
): ViewModel(), NetworkCallback, StockDetailDataSource {

    private val errorHandler = ApiErrorHandler()
    val tag = RalsaRenViewModel::class.simpleName ?: "Unspecified"

    /**
     * Consecutive equal models are dropped, so the loaders downstream do not rerun for repeated
     * emissions.
     */
    private val flow = comparisonRepository.data
        .distinctUntilChanged { old, new -> old == new }

    /**
     * Collection of the repository starts with the first subscriber and lasts as long as
     * viewModelScope. Until the repository emits, subscribers see a model with an empty list.
     */
    private val assetItems = flow.stateIn(viewModelScope, SharingStarted.Lazily, LastEvvaVioModel(emptyList()))

    val settingsFlowOne = settings.isPremium.asLiveData()
    val settingsFlowTwo = settings.isUltimate.asLiveData()

    val tabColors = listOf(
        R.color.smartScore4,
        R.color.primary,
        R.color.success_green,
        R.color.warning_red,
        R.color.plus_purple,
        R.color.link_blue,
        R.color.text,
        R.color.text_grey,
        R.color.basic_pale_dark,
        R.color.ultimate_purple,
    )

    /**
     * If a new model arrives while a load is still running, that load is cancelled. Observers see
     * an empty list until the first load finishes.
     */
    val comparisonResults = assetItems
        .mapLatest(getDefaultComparisonResultsLoader(this)::load)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
        .asLiveData()

    val countryFilter = assetItems
        // The market of the last compared stocks.
        .mapLatest { it.countryFilter }
        .asLiveData()

    val sorting = MutableLiveData(Sorting(-1))

    // Combines the comparison results with the selected sorting
    val merged = MediatorLiveData<Pair<List<ComparisonResultsItem>?, Sorting?>>().apply {
        // Whichever source changes, the pair is rebuilt with the other source's current value.
        // Until comparisonResults has emitted, the first element can be null, giving for example
        // Pair(null, Sorting(-1)).
        addSource(comparisonResults) { value = Pair(it, sorting.value) }

        addSource(sorting) { value = Pair(comparisonResults.value, it) }
    }

    /**
     * Like the results, this starts with an empty ComparisonChartData and reloads on every new
     * model, cancelling any load still running.
     */
    val chartData = assetItems
        .mapLatest(ComparisonChartDataLoader(this))
        .stateIn(viewModelScope, SharingStarted.Lazily, ComparisonChartData(emptyList()))
        .asLiveData()


    /**
     * Switches to the news of the newest list of compared stocks and cancels the previous one.
     */
    val assetFlow: Flow<PagingData<BaseNewsListModel>> = assetItems
        .flatMapLatest { model ->
            Pager(PagingConfig(pageSize = 20), 1) {
                // The tickers are joined with commas, so stocks A and B give the query "A,B".
                // Pages hold 20 items, and the first key is 1.
                NewsPagingSource(api, model.stocks.joinToString(",") { it.ticker }, null)
            }.flow.map { page -> page.map<BaseNewsListModel.NewsListItemModel, BaseNewsListModel> { it } }
        }.cachedIn(viewModelScope)

    /**
     * The view model exposes the same cached paging flow as assetFlow, so both names share one set
     * of pages.
     */
    override val trendSource = assetFlow

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        // Every network response is passed on unchanged to the view model's own ApiErrorHandler.
        errorHandler.onResponse(tag, errorResponse, callName)
    }
}
