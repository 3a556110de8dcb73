/*
 * Builds the IPO calendar screen state by fetching the IPO list once, as soon as the view model
 * exists, and filtering it by the current market selection and status option. The result is
 * recomputed whenever the list or either filter changes. The two filter models are exposed as the
 * host's selectable columns, with the market filter selected first.
 */
package com.welmebex.android.ui.calendar.ipo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.HostViewModel
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.CalendarList
import app.calendar.filters.IpoCalendarFilters
import filters2.SortableColumns
import filters2.FilterModel2
import filters2.MultiSelectFilter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.portfolio.CalendarDataSource
import java.util.concurrent.TimeUnit

class IPOCalendarViewModel(
    filterCache: IpoCalendarFilters,
    private val datastore: CalendarDataSource
) : ViewModel(), HostViewModel {

    private val marketFilter = MultiSelectFilter(
        filterCache.countryFilter,
        viewModelScope,
        R.string.filter_market
    )
    private val statusFilter = FilterModel2(
        filterCache.statusFilter,
        viewModelScope,
        R.string.filter_status_title
    )

    init {
        val calendarList = CalendarList.ECONOMIC
    }

    override val items: List<SortableColumns> = listOf(
        marketFilter,
        statusFilter
    )

    override var selected: SortableColumns = marketFilter
    val ipoState =
        flow {
            // Passes one hour in milliseconds (3,600,000) and null. Eagerly starts this load at
            // construction, and the state holds null until it returns.
            emit(datastore.getIpos(TimeUnit.HOURS.toMillis(1), null))
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    override val screenState =
        combine(ipoState, marketFilter.state.state, statusFilter.selectedOption) { calendar, markets, status ->
            Triple(calendar, markets, status)
        }
            .map { (calendar, markets, status) -> datastore.filterIpos(calendar, markets, status) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
