/*
 * Holds the stock analysis screen state for one ticker read from the saved state, turning each
 * repository flow into LiveData for the UI. The ticker name is upper-cased and the type falls back
 * to STOCK when absent, with isEtf derived from it. When a ticker is present, init starts
 * StockAnalysisInitJob in the view model's scope and keeps the limit-lock LiveData observed until
 * onCleared removes that observer. Six card flows are mapped through toUiState, two through
 * toUiModel directly, and two are exposed unchanged.
 */
package com.welmebex.android.ui.stockdetails.stockanalysis

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.LimitStatus
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.StockAnalysisModels

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import resources.AppSettings

import app.portfolio.LimitStatusSource
import app.portfolio.StockAnalysisRepository2


import app.stockanalysis.StockAnalysisInitJob
import app.stockanalysis.StockAnalysisSimpleUIModel
import app.stockanalysis.toUiModel

@HiltViewModel
class StockAnalysisViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val stockAnalysisProvider: StockAnalysisRepository2,
    val settings: AppSettings,
    savedStateHandle: SavedStateHandle,
    val limitProvider: LimitStatusSource,
) : ViewModel() {

    val tickerName: String?
    val tickerCondensedType: StockTypeCondensed
    val isEtf: Boolean
    var isRefreshing = false

    val ratingsData: LiveData<*>
    val priceTargetsData: LiveData<*>
    val epsData: LiveData<*>
    val revenueData: LiveData<*>
    val dividendsData: LiveData<*>
    val cashFlowData: LiveData<*>
    val balanceSheetData: LiveData<*>
    val analystData: LiveData<*>
    val newsData: LiveData<*>
    val insidersData: LiveData<*>

    /** Whether the plan's limit locks the stock analysis (LimitStatus.LOCKED); equal values are passed on once. */
    val distinctLimitData: LiveData<Boolean>

    /**
     * Does nothing; registering it forever keeps distinctLimitData, and through it the limit
     * flow's LiveData, active with no UI observer.
     */
    private val limitObserver = Observer<Boolean> { }

    init {
        // For example "aapl" becomes "AAPL"; a missing entry leaves tickerName null, which skips
        // the init job below.
        tickerName = savedStateHandle.get<String>("tickerName")?.uppercase()
        tickerCondensedType = savedStateHandle.get<StockTypeCondensed>("tickerCondensedType") ?: StockTypeCondensed.STOCK
        isEtf = tickerCondensedType == StockTypeCondensed.ETF

        // asLiveData collects the status flow only while this LiveData has an active observer.
        val liveData = limitProvider.statusFlow().asLiveData()

        distinctLimitData = MediatorLiveData<Boolean>().apply {
            // LOCKED sets true and any other non-null status sets false; a null status leaves the
            // value unchanged.
            addSource(liveData) { if (it != null) value = it == LimitStatus.LOCKED }
        }.distinctUntilChanged()

        // Without a ticker neither the job nor the forever observer is started; onCleared's
        // removal then finds nothing to remove and does nothing.
        if (tickerName != null) {
            viewModelScope.launch { StockAnalysisInitJob(this@StockAnalysisViewModel)(this) }
            // Keeps the limit state observed for the whole lifetime of the view model
            distinctLimitData.observeForever(limitObserver)
        }

        // Each flow below is collected only while its LiveData is observed, and mapping runs per
        // emission on the collected value.
        ratingsData = stockAnalysisProvider.analystRating.map(this::toUiState).asLiveData()
        priceTargetsData = stockAnalysisProvider.bloggerOpinion.map(this::toUiState).asLiveData()
        epsData = stockAnalysisProvider.cyraToActivity.map(this::toUiState).asLiveData()
        revenueData = stockAnalysisProvider.lorviLor.map(this::toUiState).asLiveData()
        dividendsData = stockAnalysisProvider.welmeBexInvestors.map(this::toUiState).asLiveData()
        cashFlowData = stockAnalysisProvider.newsSentiment.map(this::toUiState).asLiveData()
        // Technicals and fundamentals are the two-column cards: their UI model is the double-column one.
        balanceSheetData = stockAnalysisProvider.technicalAnalysis.map { toUiModel(it, context) }.asLiveData()
        analystData = stockAnalysisProvider.fundamentals.map { toUiModel(it, context) }.asLiveData()
        // Passed through unmapped, so observers receive the repository's own values.
        newsData = stockAnalysisProvider.smartScore.asLiveData()
        insidersData = stockAnalysisProvider.priceTarget.asLiveData()
    }

    override fun onCleared() {
        // Removed before super.onCleared so the forever observer does not keep this view model's
        // LiveData active after clearing.
        distinctLimitData.removeObserver(limitObserver)
        super.onCleared()
    }

    /**
     * Gives the six single-column cards a typed result from the shared toUiModel, which the
     * two-column cards call directly.
     */
    private fun toUiState(model: StockAnalysisModels): StockAnalysisSimpleUIModel {
        // Throws `ClassCastException` if `toUiModel` returns anything other than a
        // `StockAnalysisSimpleUIModel`.
        return toUiModel(model, context) as StockAnalysisSimpleUIModel
    }
}
