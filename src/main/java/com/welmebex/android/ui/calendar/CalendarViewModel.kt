/*
 * Owns one page view model per CalendarList, each built on demand with its own filters object and
 * the shared calendar data source. Earnings and dividends pages also get the API and resources. On
 * clearing, it cancels the coroutine scopes of those page view models and empties the map.
 */
package com.welmebex.android.ui.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.calendar.filters.DividendsCalendarFilters
import app.calendar.filters.EarningsCalendarFilters
import app.calendar.filters.EconomicCalendarFilters
import app.calendar.filters.HolidaysCalendarFilters
import app.calendar.filters.IpoCalendarFilters
import app.calendar.HostViewModel
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel
import com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel
import com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel
import com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel
import app.filters.SecureFilterPrefs
import app.portfolio.CalendarDataSource
import app.prefs2.SharedPrefsProvider
import resources.ResourceAccess
import kotlinx.coroutines.cancel

class CalendarViewModel(

    private val api: WelmeBexApi,
    sharedPrefs: SecureFilterPrefs,
    private val datastore: CalendarDataSource,
    private val resourceWrapper: ResourceAccess
) : ViewModel() {

    /**
     * Each filters object below is built over this same preferences instance.
     */
    private val filterPrefs: SharedPrefsProvider = sharedPrefs

    /**
     * There is one page view model per list, created on first request and kept until this
     * ViewModel is cleared, so each keeps its filters and data for this ViewModel's lifetime.
     */
    private val viewModelsByType = mutableMapOf<CalendarList, HostViewModel>()

    fun getOrCreateViewModel(type: CalendarList): HostViewModel {
        if (type !in viewModelsByType) {
            // The when is exhaustive over CalendarList, so a new entry does not compile until it
            // gets a branch here.
            viewModelsByType[type] = when (type) {
                CalendarList.ECONOMIC -> EconomicCalendarViewModel(
                    EconomicCalendarFilters(filterPrefs),
                    datastore
                )
                CalendarList.EARNINGS -> EarningsCalendarViewModel(
                    api,
                    EarningsCalendarFilters(filterPrefs),
                    datastore,
                    resourceWrapper
                )
                CalendarList.DIVIDENDS -> DividendsCalendarViewModel(
                    api,
                    DividendsCalendarFilters(filterPrefs),
                    datastore,
                    resourceWrapper
                )
                CalendarList.IPO -> IPOCalendarViewModel(
                    IpoCalendarFilters(filterPrefs),
                    datastore
                )
                CalendarList.HOLIDAYS -> HolidaysCalendarViewModel(
                    HolidaysCalendarFilters(filterPrefs),
                    datastore
                )
            }
        }

        // The entry exists here because it was stored above when absent.
        return viewModelsByType[type]!!
    }

    override fun onCleared() {
        // These page view models were built directly rather than through a ViewModelProvider, so
        // the framework never clears them. Cancelling each viewModelScope stops their coroutines,
        // and the as? cast skips any entry that is not a ViewModel.
        viewModelsByType.values.forEach { (it as? ViewModel)?.viewModelScope?.cancel() }
        // Emptying the map means any later request builds a new page view model.
        viewModelsByType.clear()
        super.onCleared()
    }

}
