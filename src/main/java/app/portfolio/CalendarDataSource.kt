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

    /**
     * The IPOs in the selected markets (none selected: every market) with the selected status;
     * null while the calendar hasn't loaded.
     */
    fun filterIpos(ipos: List<IPOCalendarModel>?, markets: Set<*>, status: Enum<*>?): List<IPOCalendarModel>? =
        ipos?.filter { (markets.isEmpty() || it.countryFilter in markets) && (status == null || it.type == status) }
}
