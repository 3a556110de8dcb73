/*
 * Loads the holiday event lists from the view model's datastore, logs how many there are, and
 * emits them to the given collector as one list.
 */
package app.holidays

import com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import java.util.concurrent.TimeUnit

internal class HolidaysEventsCollector(private val viewModel: HolidaysCalendarViewModel){
    suspend fun collect(collector: FlowCollector<List<Any?>>) {
        // One hour is passed as 3,600,000 milliseconds.
        val holidaysEventLists = viewModel.datastore.getHolidays(TimeUnit.HOURS.toMillis(1))

        AppLogger.log("holidaysEventLists ${holidaysEventLists.size}")

        collector.emit(holidaysEventLists)
    }
}
