package app.portfolio

import com.welmebex.android.entities.Country

/**
 * The market calendars, each kept for timeToLive ms; a null country asks for every country that
 * calendar covers.
 */
interface CalendarDataSource {

    suspend fun getEarnings(
        userName: String,
        date: String,
        timeToLive: Long,
        country: Country?
    ): List<EarningsCalendarItem>

    suspend fun getDividends(
        userName: String,
        date: String,
        timeToLive: Long,
        country: Country?
    ): List<DividendsCalendarItem>

    suspend fun getIpos(timeToLive: Long, country: Country?): List<IpoCalendarItem>

    suspend fun getEconomics(timeToLive: Long): List<EconomicCalendarItem>

    suspend fun getHolidays(timeToLive: Long): List<HolidaysCalendarItem>
}
