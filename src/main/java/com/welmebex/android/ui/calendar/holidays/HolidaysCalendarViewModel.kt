/*
 * Loads holidays once from the datastore and filters them by the market selection and any chosen
 * years. holidaysState emits a single load, passing 3,600,000 ms, and stays null until it
 * finishes. screenState merges that state with the market's selectedOption and the year selection,
 * then rereads the current values and rebuilds the list on each emission.
 */
package com.welmebex.android.ui.calendar.holidays

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.HostViewModel
import app.calendar.filters.HolidaysCalendarFilters
import app.portfolio.CalendarDataSource
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.filterByList
import com.welmebex.android.ui.calendar.getOrCreateList
import com.welmebex.android.models.HolidaysCalendarPeriodFilterEnum
import filters2.FilterModel2
import filters2.MultiSelectFilter
import filters2.SortableColumns
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.TimeUnit

class HolidaysCalendarViewModel(
    filterCache: HolidaysCalendarFilters,
    val datastore: CalendarDataSource,
) : ViewModel(), HostViewModel {

    /**
     * Being a FilterModel2, it is read through selectedOption rather than a state holder like the
     * year filter.
     */
    val marketFilter = FilterModel2(
        filterCache.countryFilter, viewModelScope, R.string.filter_market, null
    )

    private val yearFilter = MultiSelectFilter(
        filterCache.periodFilter, viewModelScope, R.string.filter_chip_year_title, null
    )

    override val items: List<SortableColumns> = listOf(marketFilter, yearFilter)

    override var selected: SortableColumns = marketFilter


    private val holidaysState = flow {
        emit(datastore.getHolidays(TimeUnit.HOURS.toMillis(1)))
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Rebuilt whenever the loaded data or one of the filters changes
    override val screenState = merge(
        holidaysState, marketFilter.selectedOption, yearFilter.state.state
    ).map {
        // An empty year selection keeps every row; otherwise a row stays when any chosen year
        // equals its date's year, so picking two years keeps holidays from either. A new map on
        // each rebuild caches nothing between them.
        holidaysState.value
            ?.filterByList(marketFilter.selectedOption.value)
            ?.filter { row -> yearFilter.state.state.value.let { years -> years.isEmpty() || years.any { (it as? HolidaysCalendarPeriodFilterEnum)?.year == row.date?.year } } }
            ?.getOrCreateList(CalendarList.HOLIDAYS, mutableMapOf())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


}
