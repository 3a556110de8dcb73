package com.welmebex.android.ui.etf.holdings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.portfolio.EtfHoldingsPagingSource
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.ui.callbacks.PieSection
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import resources.AppSettings
import resources.ResourceAccess
import kotlinx.coroutines.flow.map

internal class EtfHoldingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceWrapper: ResourceAccess,
    settings: AppSettings,
    private val api: WelmeBexApi
) : ViewModel(), NetworkCallback {

    private val errorLogger = ApiErrorHandler()
    internal val tag = EtfHoldingsViewModel::class.simpleName ?: "Unspecified"

    val tickerName = savedStateHandle.get<String>("tickerName")?.uppercase()

    /** The fund's number of holdings, as the holdings response counts them (null before it loads). */
    val holdingsCount = MutableLiveData<Int?>()

    /** Whether the whole holdings list is shown rather than its first page. */
    val showingAll = MutableLiveData(false)

    val holdings = liveData {
        // Without a ticker in saved state the block ends without emitting, so holdings never gets
        // a value.
        val ticker = tickerName ?: return@liveData
        val response = api.getEtfHoldings(ticker, 1, HOLDINGS_PAGE_SIZE, null, null, null)
        // On any failure nothing is emitted; the error goes only to the logger.
        if (response !is NetworkResponse.Success) {
            onResponse(tag, response, "etfHoldings")
            return@liveData
        }
        holdingsCount.value = response.body.totalCount
        // Colours cycle by index modulo the palette size, so with 8 colours the 9th holding would
        // reuse the first; groupOthers caps the count to the palette anyway.
        // A holding's weight is a fraction of the fund; its section takes it in percent.
        val sections = response.body.etfHoldings.orEmpty().mapIndexedTo(ArrayList()) { index, holding ->
            PieSection((holding.holdingData?.weight ?: 0.0) * 100, resourceWrapper.getColor(chartColors[index % chartColors.size]), holding.holdingData?.companyName ?: "")
        }
        // maxCount equals the palette size, so at most 8 sections show: 7 holdings plus "other".
        emit(groupOthers(sections, chartColors.size))
    }

    /** The fund's holdings page by page, as the list shows them (a free plan gets the first page); the first page gives their number. */
    val holdingsPages = Pager(PagingConfig(pageSize = 10), 1) {
        EtfHoldingsPagingSource(api, this, tickerName.orEmpty(), !settings.isPro.value) { holdingsCount.postValue(it) }
    }.flow.cachedIn(viewModelScope)

    val pageIndex = MutableLiveData(0)

    val settingsData = settings.isPro
        .asLiveData()

    val onPageSelected: (Int) -> Unit = { pageIndex.value = it }

    val displayedHoldings: LiveData<List<PieSection>?> = MediatorLiveData<List<PieSection>?>().also { mediator ->
        val update: (Any?) -> Unit = { mediator.value = holdings.value }
        mediator.addSource(holdings, update)
        mediator.addSource(settingsData, update)
    }

    /**
     * Emits the current (page, settings) pair when either source changes; a side not yet set
     * appears as null.
     */
    val mergedData = MediatorLiveData<Pair<Int?, Any?>>().also { mediator ->
        val update: (Any?) -> Unit = { mediator.value = pageIndex.value to settingsData.value }
        mediator.addSource(pageIndex, update)
        mediator.addSource(settingsData, update)
    }

    // Keeps the first (maxCount - 1) sections and merges the rest into a single "other" section
    private fun groupOthers(list: ArrayList<PieSection>, maxCount: Int): List<PieSection> {
        var result: List<PieSection> = list
        // Lists of maxCount entries or fewer pass through unchanged.
        if (list.size > maxCount) {
            val shown = list.take(maxCount - 1)
            // Example: 10 holdings with maxCount 8 keep the first 7; if they sum to 82.5, "other"
            // gets 17.5.
            var total = 0.0
            for (section in shown) {
                total += section.percent
            }
            val other = PieSection(
                100.0 - total,
                resourceWrapper.getColor(R.color.text_grey),
                resourceWrapper.getString(R.string.other)
            )
            result = shown + other
        }
        return result
    }

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorLogger.onResponse(tag, errorResponse, callName)
    }

    companion object {
        const val HOLDINGS_PAGE_SIZE = 20
        val chartColors = listOf(R.color.bondi_blue, R.color.turquoise, R.color.link_blue, R.color.basic_pale_light, R.color.plus_purple, R.color.ultimate_purple, R.color.primary, R.color.primary_variant)
    }
}
