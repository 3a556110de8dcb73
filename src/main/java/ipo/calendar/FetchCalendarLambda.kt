/*
 * Delegates to the view model datastore's fetchCalendar extension and returns its result
 * unchanged.
 */
package ipo.calendar

import app.data.fetchCalendar
import com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel

class FetchCalendarLambda(private val viewModel: IPOCalendarViewModel) {

    suspend operator fun invoke() = viewModel.datastore.fetchCalendar()

}
