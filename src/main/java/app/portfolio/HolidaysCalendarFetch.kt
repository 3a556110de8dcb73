/*
 * Loads the holidays calendar through the repository's API. On success, it merges the filtered
 * holidays of nine countries into one list sorted by date; any other response gives null.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.Country
import com.welmebex.android.models.HolidaysCalendarModel

internal class HolidaysCalendarFetch(private val repository: CalendarRepository) {
    suspend fun fetch(): List<HolidaysCalendarModel>? {
        val response = repository.api.getHolidaysCalendar()

        return if (response is NetworkResponse.Success) {
            val body = response.body

            with(body) {
                // Each filterHolidays call returns an array that is spread into the list. Sorting
                // afterwards interleaves the countries, and holidays on the same date keep this
                // country order because sortedBy is stable.
                listOf(
                    *repository.filterHolidays(canadaItems, Country.CANADA),
                    *repository.filterHolidays(usItems, Country.US),
                    *repository.filterHolidays(ukItems, Country.UK),
                    *repository.filterHolidays(germanyItems, Country.GERMANY),
                    *repository.filterHolidays(australiaItems, Country.AUSTRALIA),
                    *repository.filterHolidays(spainItems, Country.SPAIN),
                    *repository.filterHolidays(singaporeItems, Country.SINGAPORE),
                    *repository.filterHolidays(franceItems, Country.FRANCE),
                    *repository.filterHolidays(italyItems, Country.ITALY)
                )
            }.sortedBy { it.date }
        } else {
            // Null marks a failed call, as distinct from a successful call with no holidays.
            null
        }
    }
}
