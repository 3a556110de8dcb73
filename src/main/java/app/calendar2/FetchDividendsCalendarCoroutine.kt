/*
 * Wraps one call to the view model's repository that fetches the dividends calendar between two
 * date strings fixed at construction.
 */
package app.calendar2

import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import kotlinx.coroutines.CoroutineScope

class FetchDividendsCalendarCoroutine(private val viewModel: DividendsCalendarViewModel, private val fromDateString: String, private val toDateString: String) {

    suspend operator fun invoke(scope: CoroutineScope) = viewModel.calendarRepository.fetchDividendsCalendar(fromDateString, toDateString)

}
