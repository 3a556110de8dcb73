package ipo.calendar

import com.welmebex.android.models.IPOCalendarModel
import com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel

/** Kind 0 filters by market; any other kind filters by the selected status. */
class CalendarFilter(private val viewModel: IPOCalendarViewModel, private val kind: Int) :
    (IPOCalendarModel) -> Boolean {

    /**
     * Market kind tests membership in the market filter set; status kind reads the currently
     * selected status on every call.
     */
    fun matches(model: IPOCalendarModel): Boolean = when (kind) {
        0 -> model.countryFilter in viewModel.marketFilter
        else -> model.type == viewModel.statusFilter.filter.selectedStatus.value
    }

    /**
     * Lets an instance be passed straight to filter-style calls.
     */
    override fun invoke(model: IPOCalendarModel): Boolean = matches(model)
}
