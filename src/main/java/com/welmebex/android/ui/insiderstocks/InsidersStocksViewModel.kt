package com.welmebex.android.ui.insiderstocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import app.filters.InsidersStocksFilterStore
import filters2.FilterModel2
import filters2.MultiSelectFilter
import filters2.SortableColumns
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.channelFlow
import app.insiders.CountryFilterCollector
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.InsidersStock
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class InsidersStocksViewModel(
    filtersCache: InsidersStocksFilterStore,
    val api: WelmeBexApi
) : ViewModel(), NetworkCallback {

    private val errorHandler = ApiErrorHandler()
    val tag: String = InsidersStocksViewModel::class.simpleName ?: "Unspecified"

    val marketFilter = FilterModel2(
        filtersCache.countryFilter,
        viewModelScope,
        R.string.filter_market,
        null
    )
    val strategyFilter = FilterModel2(
        filtersCache.periodFilter,
        viewModelScope,
        R.string.filter_strategy_title,
        null
    )

    val marketCapFilter = MultiSelectFilter(
        filtersCache.marketCapFilter, viewModelScope, R.string.market_cap
    )
    val filters = listOf(marketFilter, strategyFilter, marketCapFilter)

    /** The strategies table's state: its sort state is the strategy whose page the pager shows. */
    val tableState = TableState(strategyFilter.selectedOption)

    class TableState(val sortState: StateFlow<*>)

    init {
        mutableIntStateOf(0)
    }

    var selectedFilter: SortableColumns = marketFilter

    /** Whether the filter sheet of the selected filter is shown (the screen opens it, the fragment closes it). */
    val isFilterSheetOpen = mutableStateOf(false)

    /**
     * The picked market's stocks (CountryFilterCollector fetches them on each market change); null
     * until the response arrives. The requests rerun whenever collection restarts after all
     * subscribers left.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState = channelFlow<Any?> {
        marketFilter.selectedOption.collect { CountryFilterCollector(this, this@InsidersStocksViewModel).collect(it as CountryFilterEnum) }
    }.map { it as List<InsidersStock>? }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** The picked market's insider strategies, for the pager above the stocks; null until they come. */
    val insiderStrategies = marketFilter.selectedOption
        .map { api.getInsidersStrategies((it as CountryFilterEnum).networkEnum.name) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Same list with null replaced by empty.
     */
    val filteredState = uiState.map { it.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Waits 300 ms after the last change so quick filter edits cause one recompute. The map reads
     * current values; a market change comes through its new stocks (uiState).
     */
    val debouncedState = combine(uiState, strategyFilter.selectedOption, marketCapFilter.state.state) { _, _, _ -> }
        .debounce(300L)
        .map {
            val stocks = uiState.value
            // Stocks not loaded yet stay null (the list's progress) and none loaded an empty list
            // ("No results found"), both without calling filterData.
            if (stocks.isNullOrEmpty())
                stocks
            else {
                InsidersStocks.filterData(
                    stocks,
                    country = marketFilter.selectedOption.value,
                    timeFrame = strategyFilter.selectedOption.value,
                    marketCapFilterValues = marketCapFilter.state.state.value
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }
}
