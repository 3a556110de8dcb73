package com.welmebex.android.ui.calendar.economic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.HostViewModel
import app.calendar.filters.EconomicCalendarFilters
import app.dispatch.DispatchFunction
import app.portfolio.CalendarDataSource
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.filterByList
import com.welmebex.android.ui.calendar.getOrCreateList
import filters2.MultiSelectFilter
import filters2.SortableColumns
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.TimeUnit

class EconomicCalendarViewModel(
    filterCache: EconomicCalendarFilters,
    private val datastore: CalendarDataSource,
) : ViewModel(), HostViewModel {

    private val marketFilter = MultiSelectFilter(
        filterCache.countryFilter, viewModelScope, R.string.filter_market, null
    )

    val periodFilter = MultiSelectFilter(
        filterCache.periodFilter, viewModelScope, R.string.filter_period_title, null
    )

    private val impactFilter = MultiSelectFilter(
        filterCache.impactFilter, viewModelScope, R.string.impact_filter_title, null
    )

    override val items: List<SortableColumns> = listOf(marketFilter, periodFilter, impactFilter)

    override var selected: SortableColumns = marketFilter


    /**
     * Emits once. With Lazily, the load runs on first subscription and the result is kept for the
     * view model's lifetime, never reloaded.
     */
    private val economicState = flow {
        emit(datastore.getEconomics(TimeUnit.HOURS.toMillis(1)))
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Rebuilt whenever the loaded data or one of the filters changes
    override val screenState = merge(
        economicState, marketFilter.state.state, impactFilter.state.state, periodFilter.state.state
    ).map {
        // Each emission rereads the current data and filter values, which yields null until the
        // load finishes. A new map is passed each time, so nothing is cached between rebuilds.
        // The period keeps the events dated in one of the chosen periods (DispatchFunction 5).
        economicState.value
            ?.filterByList(marketFilter.state.state.value)
            ?.filterByList(impactFilter.state.state.value)
            ?.filter { event -> DispatchFunction(5, this, periodFilter.state.state.value)(event) as Boolean }
            ?.getOrCreateList(CalendarList.ECONOMIC, mutableMapOf())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
