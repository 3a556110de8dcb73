/*
 * Loads earnings calendar rows for the chosen custom period and filters them by market and market
 * cap for display. Each selected period becomes a date range from weekStart. The request is built
 * with every market option and runs on the IO dispatcher, and rows outside the period are dropped.
 * earningsState holds null until the first result. screenState merges that state with both filter
 * states, waits for 100 ms of quiet, then rebuilds from the current values through getOrCreateList
 * and itemsCache.
 */
package com.welmebex.android.ui.calendar.earnings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.calendar.HostViewModel
import app.portfolio.CalendarDataSource
import app.calendar.filters.EarningsCalendarFilters
import app.api.getBodyOrReport
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.EarningsCalendarChartData
import com.welmebex.android.models.EarningsCalendarModel
import java.time.format.DateTimeFormatter
import logging.AppLogger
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
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import resources.ResourceAccess
import java.time.LocalDate

class EarningsCalendarViewModel(
    val api: WelmeBexApi,
    filterCache: EarningsCalendarFilters,
    private val datastore: CalendarDataSource,
    val resourceWrapper: ResourceAccess
) : ViewModel(), HostViewModel {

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
    override val items: List<SortableColumns> = listOf(marketFilter, customPeriodFilter, marketCapFilter)


    override var selected: SortableColumns = marketFilter

    // Monday of the current week
    val weekStart = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value.toLong() - 1)

    /**
     * Plain map handles periods one at a time, so a new period's request starts only after the
     * previous one finishes; every market option must be a CountryFilterEnum or the cast throws.
     */
    private val earningsState = customPeriodFilter.selectedPeriod.map { period ->
        val (start, end) = customPeriodFilter.dateRange(period, weekStart)
        // The markets this page's filter offers; the filter then narrows the rows.
        val countries = marketFilter.state.options.joinToString(",") { (it as CountryFilterEnum).networkEnum.name }
        // A null body becomes an empty list, and a missing calendarEarnings yields nothing; each
        // entry is wrapped with the country of the response it came from.
        api.getEarningsCalendar(start.format(DateTimeFormatter.ISO_LOCAL_DATE), end.format(DateTimeFormatter.ISO_LOCAL_DATE), countries)
            .getBodyOrReport { AppLogger.log("getEarningsCalendar failed: $it") }
            .orEmpty()
            .flatMap { response -> response.calendarEarnings?.values.orEmpty().flatten().map { EarningsCalendarModel(it, response.country) } }
            .filter { customPeriodFilter.isInPeriod(it.date?.toLocalDate(), period) }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Rebuilt whenever the loaded data or one of the filters changes
    override val screenState = merge(earningsState, marketFilter.state.state, marketCapFilter.state.state)
        .debounce(100L)
        .map {
            // Because of the debounce, changing the market filter and then the market cap 50 ms
            // later gives one rebuild reflecting both; a null earningsState keeps the result null.
            earningsState.value
                ?.filterByList(marketFilter.state.state.value)
                ?.filterByList(marketCapFilter.state.state.value)
                ?.getOrCreateList(CalendarList.EARNINGS, itemsCache)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val selectedDate = MutableStateFlow<Pair<EarningsCalendarModel, EarningsCalendarChartData?>?>(null)

    /**
     * Passed to every rebuild and kept for the ViewModel's life, unlike a map created per rebuild.
     */
    val itemsCache = mutableMapOf<String, Any>()
}
