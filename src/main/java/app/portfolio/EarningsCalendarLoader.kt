package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.EarningsCalendarResponse

class EarningsCalendarLoader(
    private val owner: CalendarRepository,
    private val symbol: String,
    private val startDate: String,
    private val endDate: String
) {
    suspend fun load() = owner.api.getEarningsCalendar(
        symbol = symbol,
        start = startDate,
        end = endDate
    ).run {
        // Any non-success response gives null, while a success with no earnings gives an empty
        // list.
        if (this !is NetworkResponse.Success) {
            null
        } else{
            // Each response is sorted on its own before flattening, so entries are ordered only
            // within each response's block.
            this.body.mapNotNull { earningsResponse: EarningsCalendarResponse ->

            earningsResponse.calendarEarnings?.values
                ?.asSequence()
                ?.filterNotNull()
                ?.flatten()
                ?.filterNotNull()
                ?.map {
                    EarningsCalendarMapper.map(earningsResponse,it)
                }?.sortedWith(ChartEntryComparator())
                ?.toList()

            }.flatten()
        }
    }
}
