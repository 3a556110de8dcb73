/*
 * Loads dividend calendar rows for the period picked in the custom period filter and narrows them
 * by the market and market-cap selections for display. Each selected period becomes a date range
 * from weekStart. That range is fetched through fetchDividends, and rows outside the period are
 * dropped. The result sits in dividendsState, which is null until the first load ends. screenState
 * merges that state with both filter states, rereads all current values on any emission and builds
 * the list through getOrCreateList with itemsCache.
 */
package com.welmebex.android.ui.calendar.dividends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.calendar.HostViewModel
import app.chart.DividendsGraphDataType
import app.calendar.filters.DividendsCalendarFilters
import app.api.getBodyOrReport
import app.portfolio.DividendsCalendarMapper
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.DividendsCalendarModel
import logging.AppLogger
import app.portfolio.CalendarDataSource
import com.welmebex.android.R
import com.welmebex.android.models.CustomPeriodFilterUiModel
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.filterByList
import com.welmebex.android.ui.calendar.getOrCreateList
import filters2.MultiSelectFilter
import filters2.SortableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import resources.ResourceAccess
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DividendsCalendarViewModel(
    val api: WelmeBexApi,
    filterCache: DividendsCalendarFilters,
    private val datastore: CalendarDataSource,
    val resourceWrapper: ResourceAccess
) : ViewModel(), HostViewModel {

    /**
     * Its options also make up the countries parameter of every request, while its selection only
     * filters rows already loaded.
     */
    val marketFilter = MultiSelectFilter(
        filterCache.countryFilter,
        viewModelScope,
        R.string.filter_market,
        null
    )
    val marketCapFilter = MultiSelectFilter(
        filterCache.marketCapFilter,
        viewModelScope,
        R.string.market_cap,
        null
    )
    val customPeriodFilter = CustomPeriodFilterUiModel(viewModelScope)

    // Monday of the current week
    val weekStart = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value.toLong() - 1)

    /**
     * mapLatest cancels a fetch still running when another period is chosen, so an older response
     * cannot replace newer rows; Lazily starts loading at the first collector.
     */
    private val dividendsState = customPeriodFilter.selectedPeriod.mapLatest { period ->
        val dateRange = customPeriodFilter.dateRange(period, weekStart)
        fetchDividends(dateRange.first, dateRange.second)
            .filter { customPeriodFilter.isInPeriod(it.date?.toLocalDate(), period) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)


    override val items: List<SortableColumns> = listOf(
        marketFilter,
        customPeriodFilter,
        marketCapFilter
    )


    override var selected: SortableColumns = marketFilter

    // Rebuilt whenever the loaded data or one of the filters changes
    override val screenState = merge(
        dividendsState,
        marketFilter.state.state,
        marketCapFilter.state.state
    ).map {
        // A null dividendsState leaves the whole chain null, so the screen gets null rather than
        // an empty list before the first load.
        dividendsState.value
            ?.filterByList(marketFilter.state.state.value)
            ?.filterByList(marketCapFilter.state.state.value)
            ?.getOrCreateList(CalendarList.DIVIDENDS, itemsCache)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val selectedDate = MutableStateFlow<Pair<DividendsCalendarModel, DividendsGraphDataType?>?>(null)

    /**
     * Kept for the ViewModel's life and handed to getOrCreateList on every rebuild, so it persists
     * across filter changes.
     */
    val itemsCache = mutableMapOf<String, Any>()

    internal suspend fun fetchDividends(start: LocalDate, end: LocalDate): List<DividendsCalendarModel> {
        val from = start.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val to = end.format(DateTimeFormatter.ISO_LOCAL_DATE)
        // Runs the request off the main thread; every market option must be a CountryFilterEnum or
        // the cast throws.
        return withContext(Dispatchers.IO) {
            // The markets this page's filter offers; the filter then narrows the rows.
            val countries = marketFilter.state.options.joinToString(",") { (it as CountryFilterEnum).networkEnum.name }
            // Failures go to the logging lambda, and a null body becomes an empty list. A response
            // without calendarDividends adds nothing. Each response's grouped lists are flattened
            // and mapped with a mapper built from that same response.
            api.getDividendsCalendar(from, to, countries).getBodyOrReport { AppLogger.log("getDividendsCalendar failed: $it") }
                .orEmpty()
                .flatMap { response -> response.calendarDividends?.values.orEmpty().flatten().map(DividendsCalendarMapper(response)) }
        }
    }
}
