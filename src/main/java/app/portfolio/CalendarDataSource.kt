package app.portfolio

import com.welmebex.android.entities.Country
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.models.IPOCalendarModel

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
    ): List<EarningsCalendarModel>

    suspend fun getDividends(
        userName: String,
        date: String,
        timeToLive: Long,
        country: Country?
    ): List<DividendsCalendarModel>

    suspend fun getIpos(timeToLive: Long, country: Country?): List<IPOCalendarModel>

    suspend fun getEconomics(timeToLive: Long): List<EconomicCalendarModel>

    suspend fun getHolidays(timeToLive: Long): List<HolidaysCalendarModel>
}
