package app.portfolio

import com.welmebex.android.models.EconomicCalendarModel
import com.haroldadmin.cnradapter.NetworkResponse
import app.binding2.LambdaDispatcher.Companion.isRecentEvent
import app.binding2.LambdaDispatcher.Companion.isUpcomingEvent

class TickersFetcher(private val repository: CalendarRepository) {

    suspend fun fetch(): List<EconomicCalendarModel>? {
        // Null on any non-success response.
        return repository.api.getEconomicCalendar().let {
            when (it) {
                is NetworkResponse.Success -> {
                    // Keeps named, dated events from two days back to the coming week (the
                    // dispatcher's recent and upcoming checks) that have an importance, ordered by
                    // ascending importance.
                    it.body.asSequence()
                        .filterNot { event -> event.event.isNullOrEmpty() }
                        .filter { event -> event.time != null }
                        .filter { event -> EconomicCalendarMapper(event).let { isRecentEvent(it) == true && isUpcomingEvent(it) == true } }
                        .filter { event -> event.impact != null }
                        .sortedWith(compareBy { event -> event.impact })
                        .map(EconomicCalendarMapper)
                        .toList()
                }
                else -> null
            }
        }
    }

}
