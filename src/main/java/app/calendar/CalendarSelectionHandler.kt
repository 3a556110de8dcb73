/*
 * Builds the click handler for calendar rows, choosing the action by the clicked item's type. A
 * dividends or earnings model clears that tab's selected date, starts its chart load in the tab
 * view model's scope, then shows the matching chart dialog without waiting for the load. A String
 * is treated as a symbol and opens the stock tabs screen, but only while the calendar fragment is
 * the current destination. Items of any other type do nothing.
 */
package app.calendar

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.calendar2.DividendsChartDialog
import app.calendar2.LoadDividendsGraphCoroutine
import app.earnings.calendar.EarningsEpsChartDialog
import app.earnings.calendar.EpsChartLoader
import app.binding2.NavDirectionsFactory
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.R
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.ui.calendar.CalendarFragment
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import kotlinx.coroutines.launch

fun CalendarSelectionHandler(instance: CalendarFragment): (Any) -> Unit = {
    when (it) {
        is DividendsCalendarModel -> with(instance) {
            // The cast holds only if the parent view model returns a DividendsCalendarViewModel
            // for DIVIDENDS.
            val vm = viewModel.getOrCreateViewModel(CalendarList.DIVIDENDS) as DividendsCalendarViewModel
            vm.selectedDate.value = null

            // viewModelScope keeps the load tied to the view model, not to the dialog shown next.
            vm.viewModelScope.launch(block = app.calendar2.LoadDividendsGraphCoroutine(vm, it))

            DividendsChartDialog().show(childFragmentManager, null)
        }

        is EarningsCalendarModel -> with(instance) {
            // Same pattern as the dividends branch, for the EARNINGS tab.
            val vm = viewModel.getOrCreateViewModel(CalendarList.EARNINGS) as EarningsCalendarViewModel
            vm.selectedDate.value = null

            vm.viewModelScope.launch { app.earnings.calendar.EpsChartLoader(vm, it).load() }

            EarningsEpsChartDialog().show(childFragmentManager, null)

        }

        is String -> instance.findNavController().doIfCurrentDestination(R.id.calendarFragment) { nav ->
            nav.navigate(NavDirectionsFactory.openStockTabs(it, false, StockTabsAdapter.FragTypes.PRE_SAVED))
        }
    }
}
