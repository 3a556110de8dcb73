/*
 * Supplies an ETF overview page with data for the ticker read from the saved state and
 * upper-cased. Each API-backed section is a liveData builder that makes its request only once
 * observed, emits the body on success, and otherwise hands the failed response to the shared error
 * handler with a call name, leaving that section empty. The analysis is requested by two separate
 * builders, one feeding the launch date and description, the other the key metric pairs. A limit
 * status flow becomes a lock flag, and news is paged for the detail data source contract.
 */
package com.welmebex.android.ui.etf.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import app.label.Formatters
import app.portfolio.LimitStatusSource
import app.etf.overview.EtfHoldingsLoader
import com.welmebex.android.models.LimitStatus
import app.portfolio.NewsRepository
import app.stockdetails.StockDetailDataSource
import java.text.DecimalFormat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.portfolio.NewsPagingSource
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.TopEtfHolding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class EtfOverviewViewModel(
    val api: WelmeBexApi,
    val limitProvider: LimitStatusSource,
    override val readingListProvider: NewsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), NetworkCallback, StockDetailDataSource {

    var isRefreshing = false

    private val errorLogger = ApiErrorHandler()
    val tag = EtfOverviewViewModel::class.simpleName ?: "Unspecified"

    val tickerName = savedStateHandle.get<String>("tickerName")?.uppercase()

    val limitStatus: LiveData<Any?>
    val dateFormatter: DateTimeFormatter
    val numberFormat: DecimalFormat
    val descriptionDetails: LiveData<*>
    val profileSummary: LiveData<*>

    init {
        // Nothing is emitted when the ticker is missing or the request fails, so every map built
        // on this below stays without a value.
        val etfDescription = liveData {
            val ticker = tickerName ?: return@liveData
            // The ETF's details and fundamentals (the served analysis path).
            val response = api.getEtfAnalysis(ticker)
            if (response is NetworkResponse.Success) {
                emit(response.body)
            } else {
                onResponse(tag, response, "etfsDescriptionAndPerformance")
            }
        }

        val limitData = limitProvider.statusFlow().asLiveData()
        val mediator = MediatorLiveData<Any?>()
        // The page's lock flag: true while the plan's limit locks the overview.
        val update: (Any?) -> Unit = { mediator.value = it == LimitStatus.LOCKED }
        mediator.addSource(limitData, update)
        // Repeated statuses that give the same flag do not notify observers again.
        limitStatus = mediator.distinctUntilChanged()

        dateFormatter = Formatters.mediumDate
        // Groups thousands and keeps at most two decimals, so 1234567.891 shows as 1,234,567.89.
        numberFormat = DecimalFormat("###,###.##")

        etfDescription.map { it.etfFundamental }
        // Parses the launch date's first ten characters as an ISO date, so "2015-03-12T00:00:00"
        // becomes 2015-03-12 in the medium date style; a missing date gives null.
        descriptionDetails = etfDescription.map { it.etfDetails?.launchDate?.let { date -> LocalDate.parse(date.take(10)) }?.format(dateFormatter) }
        profileSummary = etfDescription.map { it.etfDetails?.description }
    }

    /**
     * The key metrics are read from the ETF's analysis.
     */
    private val _keyMetrics = liveData {
        val ticker = tickerName ?: return@liveData
        // This is a second request for the same analysis, separate from the one made in init, and
        // it feeds only the key metrics.
        val response = api.getEtfAnalysis(ticker)
        if (response is NetworkResponse.Success) {
            emit(response.body)
        } else {
            onResponse(tag, response, "etfsKeyMetrics")
        }
    }

    val keyMetrics = _keyMetrics.map {
        it.toKeyMetricFundamentalPairs()
    }

    /**
     * This section comes from the analysis overview endpoint, not from the analysis the other
     * sections use.
     */
    val etfAnalysis = liveData {
        val ticker = tickerName ?: return@liveData
        val response = api.getEtfAnalysisOverview(ticker)
        if (response is NetworkResponse.Success) {
            emit(response.body)
        } else {
            onResponse(tag, response, "etfsAnalytics")
        }
    }

    /**
     * The ETF's ten largest holdings, the page's holding rows.
     */
    val topHoldings = liveData<List<TopEtfHolding>> {
        // The block starts when topHoldings gains an active observer, and the loader is given this
        // view model.
        with(EtfHoldingsLoader(this@EtfOverviewViewModel)) { load() }
    }

    // The ETF's news, paged (its news section reads it as a StockDetailDataSource).
    override val trendSource: Flow<PagingData<BaseNewsListModel>> = Pager(PagingConfig(pageSize = 20), 1) { NewsPagingSource(api, tickerName, null) }.flow
        .map { page -> page.map<BaseNewsListModel.NewsListItemModel, BaseNewsListModel> { it } }

    val isExpanded = MutableLiveData(false)

    /**
     * Every failed request here passes its own call name, so a logged error shows which section
     * failed.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorLogger.onResponse(tag, errorResponse, callName)
    }
}
