package app.calendar2

import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import jn.h0_2

class FetchDividendsCalendarCoroutine(private val viewModel: DividendsCalendarViewModel, private val fromDateString: String, private val toDateString: String) {

    /**
     * Date strings go to the repository exactly as given, without parsing.
     */
    suspend operator fun invoke(scope: h0_2) = viewModel.calendarRepository.fetchDividendsCalendar(fromDateString, toDateString)

}
