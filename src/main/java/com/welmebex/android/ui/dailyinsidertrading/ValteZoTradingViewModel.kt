package com.welmebex.android.ui.dailyinsidertrading

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.ui.customviews.sort.SortDirection
import filters2.FilterModel2
import filters2.MultiSelectFilter
import filters2.SortableColumns
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.welmebex.android.models.ValteZoTradingModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.portfolio.DataCache
import app.valtezo.FilterListUpdate
import app.valtezo.ValteZoTradesLoader
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.PerformancePeriodFilterEnum
import screener.filters.InsiderTradingFilterStore
import java.util.concurrent.TimeUnit

class ValteZoTradingViewModel @Inject constructor(
    val api: WelmeBexApi,
    filters: InsiderTradingFilterStore
) : ViewModel(), NetworkCallback {

    private val errorHandler = ApiErrorHandler()

    val tag = ValteZoTradingViewModel::class.simpleName ?: "Unspecified"

    val roleFilter = MultiSelectFilter(
        filters.roleCache,
        viewModelScope,
        position = R.string.role
    )

    val rankingFilter = MultiSelectFilter(
        filters.rankCache,
        viewModelScope,
        position = R.string.ranking
    )

    val transactionFilter = MultiSelectFilter(
        filters.transactionCache,
        viewModelScope,
        position = R.string.transaction
    )

    val sectorFilter = MultiSelectFilter(
        filters.sectorCache,
        viewModelScope,
        position = R.string.sector
    )

    val amountFilter = MultiSelectFilter(
        filters.amountCache,
        viewModelScope,
        position = R.string.amount_chip
    )

    val marketFilter = FilterModel2(
        filters.countryCache,
        viewModelScope,
        position = R.string.filter_market,
        selectedIndex = null
    )

    val periodFilter = FilterModel2(
        filters.periodCache,
        viewModelScope,
        position = R.string.filter_period_title,
        selectedIndex = null
    )

    val benchmarkFilter = FilterModel2(
        filters.benchmarkCache,
        viewModelScope,
        position = R.string.benchmark_filter_title,
        selectedIndex = R.string.benchmark_filter_subtitle
    )

    val filterList = listOf<SortableColumns>(
        marketFilter,
        roleFilter,
        transactionFilter,
        rankingFilter,
        amountFilter,
        sectorFilter,
        periodFilter,
        benchmarkFilter,
    )

    private val dataCache = DataCache()

    val loadingState = mutableStateOf(LoadingState.LOADING)

    /**
     * Each change re-reads all three selections, so the cache key is always the full (market,
     * period, benchmark) list. Returning to an earlier combination reuses its cached response
     * instead of calling the API. mapLatest cancels a fetch still in flight when another selection
     * arrives.
     */
    private val updateParams = merge(
        marketFilter.selectedOption,
        periodFilter.selectedOption,
        benchmarkFilter.selectedOption
    )
        .mapLatest {
            val selected = listOf(
                marketFilter.selectedOption.value,
                periodFilter.selectedOption.value,
                benchmarkFilter.selectedOption.value
            )
            dataCache.getData(selected.toString(), cacheTimeoutMillis) {
                // fetch data from API
                loadTrades(selected)
            }
        }
        .debounce(300)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


    /**
     * This is a rendezvous channel: a sender suspends until filteredData's collector receives the
     * Unit.
     */
    private val refreshChannel = Channel<Unit>()

    val cacheTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(20)

    /**
     * Eagerly keeps updateParams collected for the whole view model lifetime. A Unit trigger comes
     * only from refreshChannel and bypasses dataCache, fetching the current selection directly.
     * That result is not stored in the cache.
     */
    val filteredData = merge(
        updateParams,
        refreshChannel.receiveAsFlow(),
    )
        .mapLatest { trigger ->
            var data = updateParams.value

            // fetch again on the first load or when a refresh was requested
            if (data == null || trigger == Unit) {

                data = loadTrades(
                    listOf(
                        marketFilter.selectedOption.value,
                        periodFilter.selectedOption.value,
                        benchmarkFilter.selectedOption.value
                    )
                )
            }
            // The first load ends here: a failed request shows the error, an empty answer no data.
            loadingState.value = when {
                data == null -> LoadingState.ERROR
                (data as List<*>).isEmpty() -> LoadingState.NO_DATA
                else -> LoadingState.NONE
            }

            data
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val sortDirection = MutableStateFlow(SortDirection.NONE)


    /**
     * Filter or sort changes re-emit after 200 ms without further changes. The value is
     * filteredData's trades that pass the role, ranking, transaction, amount and sector filters
     * (FilterListUpdate), and an empty list while none are loaded.
     */
    private val updates = merge(
        filteredData,
        roleFilter.state.state,
        rankingFilter.state.state,
        transactionFilter.state.state,
        amountFilter.state.state,
        sectorFilter.state.state,
        sortDirection
    )
        .debounce(200)
        .mapLatest(FilterListUpdate(this, null) as suspend (Any?) -> List<Any?>)

    /**
     * Combining with sortDirection re-emits the same list on every sort change. The list itself
     * passes through unchanged.
     */
    private val results = combine(
        updates.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf()),
        sortDirection
    ) { list, _ ->
        list
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    var activeFilter: SortableColumns = marketFilter

    /** The list the screen shows: the trades after the filters, in the chosen sort. */
    @Suppress("UNCHECKED_CAST")
    val insiderTradings: StateFlow<List<ValteZoTradingModel>> = results as StateFlow<List<ValteZoTradingModel>>

    /** The sortable column (the transaction) and its direction, for the table's header. */
    val sortColumns: StateFlow<Map<Int, SortDirection>> = sortDirection
        .map { mapOf(R.string.transaction to it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mapOf(R.string.transaction to SortDirection.NONE))

    /** A tap on a column's sort arrows: descending, then ascending, then unsorted again. */
    fun onSortClicked(key: Int) {
        sortDirection.value = when (sortDirection.value) {
            SortDirection.DESC -> SortDirection.ASC
            SortDirection.ASC -> SortDirection.NONE
            else -> SortDirection.DESC
        }
    }

    /** Pull to refresh: the current selection is fetched again past the cache (refreshChannel). */
    fun refreshContent() {
        loadingState.value = LoadingState.REFRESHING
        viewModelScope.launch {
            refreshChannel.send(Unit)
        }
    }

    /** Scrolls the list back to its first row whenever a new list arrives (a filter, sort or refresh). */
    suspend fun resetScrollToTopOnNewEvent(listState: LazyListState) {
        results.drop(1).collect { listState.scrollToItem(0) }
    }

    /**
     * The trades of the selected market, period and benchmark, in that order.
     */
    private suspend fun loadTrades(selected: List<Enum<*>>) = ValteZoTradesLoader(
        selected.joinToString("-"),
        this,
        selected[0] as CountryFilterEnum,
        selected[1] as PerformancePeriodFilterEnum,
        selected[2] as BenchmarkFilterEnum
    ).load()

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }
}
