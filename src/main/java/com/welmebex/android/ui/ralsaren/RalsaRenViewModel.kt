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
import flows.TrendSourceLoader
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
import app.ralsaren.ComparisonResultsLoader
import app.ralsaren.LastEvvaVioLambda
import javax.inject.Inject

@HiltViewModel
class RalsaRenViewModel @Inject constructor(
    val api: WelmeBexApi,
    val comparisonRepository: ComparisonRepository,
    val settings: AppSettings,
    val readingListProvider: NewsRepository
): ViewModel(), NetworkCallback, StockDetailDataSource {

    private val errorHandler = ApiErrorHandler()
    val tag = RalsaRenViewModel::class.simpleName ?: "Unspecified"

    /**
     * Drops consecutive equal values so the loaders below do not rerun for unchanged data.
     */
    private val flow = comparisonRepository.data
        .distinctUntilChanged { old, new -> old == new }

    /**
     * Starts collecting on the first subscriber and keeps running for the view model's life. The
     * empty model gives dependents a value before the repository emits.
     */
    private val assetItems = flow.stateIn(viewModelScope, SharingStarted.Lazily, LastEvvaVioModel(emptyList()))

    val settingsFlowOne = settings.indicatorPrimary.asLiveData()
    val settingsFlowTwo = settings.indicatorSecondary.asLiveData()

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
     * mapLatest cancels a load still running when a newer asset list arrives.
     */
    val comparisonResults = assetItems
        .mapLatest(ComparisonResultsLoader(this))
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
        .asLiveData()

    val lastComparedLive = assetItems
        .mapLatest(LastEvvaVioLambda())
        .asLiveData()

    /**
     * -1 matches the index the header cell posts in the fragment.
     */
    val sorting = MutableLiveData(Sorting(-1))

    // Combines the comparison results with the selected sorting
    val merged = MediatorLiveData<Pair<List<LastEvvaVioModel>?, Sorting?>>().apply {
        // Either source re-emits the pair with the other's current value, which is null until that
        // source has emitted.
        addSource(comparisonResults) { merged.value = Pair(it, sorting.value) }

        addSource(sorting) { value = Pair(comparisonResults.value, it) }
    }

    val chartData = assetItems
        .mapLatest(ComparisonChartDataLoader(this))
        .stateIn(viewModelScope, SharingStarted.Lazily, ComparisonChartData(emptyList()))
        .asLiveData()


    /**
     * Switches to the trend source for the newest asset list and cancels the previous one.
     */
    val assetFlow = assetItems
        .flatMapLatest(TrendSourceLoader(this, 21))

    override fun getStockInfo() = readingListProvider

    override fun getTrendSource() = assetFlow

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }
}
