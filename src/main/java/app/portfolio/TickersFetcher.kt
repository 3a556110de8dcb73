package app.portfolio

import com.welmebex.android.models.EconomicCalendarModel
import com.haroldadmin.cnradapter.NetworkResponse

class TickersFetcher(private val repository: CalendarRepository) {

    suspend fun fetch(): List<EconomicCalendarModel>? {
        // Null on any non-success response.
        return repository.api.getEconomicCalendar().let {
            when (it) {
                is NetworkResponse.Success -> {
                    // Keeps named events of the stored age group that are recent or upcoming and
                    // have an importance, ordered by ascending importance.
                    it.body.asSequence()
                        .filterNot { event -> event.event.isNullOrEmpty() }
                        .filter { event -> event.ageGroupId == repository.localStorage.ageGroupId }
                        .filter { event -> event.time.isRecentEvent || event.time.isUpcomingEvent }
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
