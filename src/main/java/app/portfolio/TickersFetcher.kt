package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class TickersFetcher(private val repository: CalendarRepository) {

    suspend fun fetch(): Any? {
        // Null on any non-success response.
        return repository.api.getEconomicCalendar().let {
            when (it) {
                is NetworkResponse.Success -> {
                    // Keeps named events of the stored age group that are recent or upcoming and
                    // have an importance, ordered by ascending importance.
                    it.body.asSequence()
                        .filterNot { event -> event.name.isNullOrEmpty() }
                        .filter { event -> event.ageGroupId == repository.localStorage.ageGroupId }
                        .filter { event -> event.date.isRecentEvent || event.date.isUpcomingEvent }
                        .filter { event -> event.importance != null }
                        .sortedWith(compareBy { event -> event.importance })
                        .toList()
                }
                else -> null
            }
        }
    }

}
