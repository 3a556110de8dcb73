package app.portfolio

import com.welmebex.android.models.DividendsCalendarModel
import com.haroldadmin.cnradapter.NetworkResponse

/**
 * Fetches dividends from the API for a ticker between two dates.
 *
 * @property ticker Ticker string
 * @property start start date string
 * @property end end date. same format as [start]
 */
class DividendsCalendarLambda(
    private val repository: CalendarRepository,
    private val ticker: String,
    private val start: String,
    private val end: String,
) {

    /**
     * Any non-success response yields null, while a successful response with no dividends yields
     * an empty list.
     */
    suspend operator fun invoke(): List<DividendsCalendarModel>? {
        val responses = when (val result = repository.api.getDividendsCalendar(ticker, start, end)) {
            is NetworkResponse.Success -> result.body
            else -> return null
        }

        // Each response is sorted by event date on its own and then concatenated, so the combined
        // list is not globally ordered.
        return responses.mapNotNull { response ->
            response.calendarDividends?.values?.asSequence()
                ?.filterNotNull()
                ?.flatten()
                ?.filterNotNull()
                ?.map(DividendsCalendarMapper(response))
                ?.sortedBy { it.date }?.toList()
        }.flatten()
    }
}
