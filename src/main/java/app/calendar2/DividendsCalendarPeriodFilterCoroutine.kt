/*
 * Loads dividends for a period through the view model and keeps only the rows that the view
 * model's period filter accepts.
 */
package app.calendar2

import com.welmebex.android.models.CalendarCustomPeriods
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel

class DividendsCalendarPeriodFilterCoroutine(private val viewModel: DividendsCalendarViewModel) {

    suspend operator fun invoke(period: CalendarCustomPeriods): List<DividendsCalendarModel> {
        // A custom period supplies its own bounds; any other period fetches from the view model's
        // week start to this week's end.
        val (start, end) = when(period) {
            is CalendarCustomPeriods.CUSTOM -> period.startingDate to period.endingDate
            else -> viewModel.weekStart to viewModel.customPeriodFilter.thisWeekEnd
        }

        return viewModel.fetchDividends(start, end).filter {
            // Rows are tested against the period currently selected in the view model; a row with
            // no date is passed as null.
            viewModel.customPeriodFilter.isInPeriod(it.date?.toLocalDate(), viewModel.customPeriodFilter.selectedPeriod.value)
        }
    }
}
