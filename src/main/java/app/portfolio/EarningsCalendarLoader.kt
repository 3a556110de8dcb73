/*
 * Loads earnings calendar entries for a date range and a countries string, returning null when the
 * call is not a NetworkResponse.Success.
 */
package app.portfolio

import comparators.ChartEntryComparator
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.EarningsCalendarResponse

class EarningsCalendarLoader(
    private val owner: CalendarRepository,
    private val fromDate: String,
    private val toDate: String,
    private val countries: String
) {
    suspend fun load() = owner.api.getEarningsCalendar(
        fromDate = fromDate,
        toDate = toDate,
        country = countries
    ).run {
        if (this !is NetworkResponse.Success) {
            null
        } else{
            // Responses without calendarEarnings are dropped. The rest are flattened, mapped with
            // their own response and sorted, so after the final flatten the order holds only
            // within each response's block.
            this.body.mapNotNull { earningsResponse: EarningsCalendarResponse ->

            earningsResponse.calendarEarnings?.values
                ?.asSequence()
                ?.filterNotNull()
                ?.flatten()
                ?.filterNotNull()
                ?.map {
                    EarningsCalendarMapper(earningsResponse)(it)
                }?.sortedWith(ChartEntryComparator())
                ?.toList()

            }.flatten()
        }
    }
}
