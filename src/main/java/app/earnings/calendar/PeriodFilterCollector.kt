/*
 * Turns each period-filter change into the earnings list for that period and sends it downstream.
 * The period sets a date range, the datastore is queried with ISO dates, and only models whose
 * date passes the custom period filter are forwarded; with no match an empty list is still
 * emitted.
 */
package app.earnings.calendar

import app.data.fetchEarningsCalendar
import logging.AppLogger
import com.welmebex.android.models.CalendarCustomPeriods
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class PeriodFilterCollector(
    private val downstream: FlowCollector<List<EarningsCalendarModel>>,
    private val viewModel: EarningsCalendarViewModel
) :
    FlowCollector<CalendarCustomPeriods> {
    override suspend fun emit(value: CalendarCustomPeriods) {
        AppLogger.debug("calendarData period filter update $value")
        // A CUSTOM period uses its own start and end, and every other period uses the week start
        // through this week's end.
        val (from, to) = when (value) {
            is CalendarCustomPeriods.CUSTOM -> {
                value.startingDate to value.endingDate
            }

            else -> {
                viewModel.weekStart to viewModel.customPeriodFilter.thisWeekEnd
            }
        }
        val filtered = mutableListOf<EarningsCalendarModel>()
        viewModel.datastore
            .fetchEarningsCalendar(from.format(DateTimeFormatter.ISO_LOCAL_DATE), to.format(DateTimeFormatter.ISO_LOCAL_DATE))
            .forEach {
                // A model without a date gives null here, and isInPeriod decides whether it is
                // kept.
                val model = it.date?.toLocalDate()
                if (viewModel.customPeriodFilter.isInPeriod(model, value)) {
                    filtered.add(it)
                }
            }

        downstream.emit(filtered)
    }
}
