/*
 * Holds the holidays calendar's country and period filters in the provider's shared preferences
 * under HOLIDAYS_CALENDAR keys. history exposes that same provider.
 */
package app.calendar.filters

import app.filters.SearchHistoryProvider
import app.prefs.EnumPrefHolder
import app.prefs.PrefValueState
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.HolidaysCalendarPeriodFilterEnum

class HolidaysCalendarFilters(
    private val sharedPrefs: SharedPrefsProvider,
) : SearchHistoryProvider {

    /**
     * Unlike the country filters of the other calendars, this is an EnumPrefHolder given one US
     * value rather than a PrefValueState given a list.
     */
    val countryFilter = EnumPrefHolder(
        CountryFilterEnum::class.java,
        CountryFilterEnum.US,
        "HOLIDAYS_CALENDAR_MARKET_FILTER" to sharedPrefs.preferences
    )

    val periodFilter = PrefValueState(
        HolidaysCalendarPeriodFilterEnum::class.java,
        "HOLIDAYS_CALENDAR_PERIOD_FILTER" to sharedPrefs.preferences,
    )

    override val history: SharedPrefsProvider = sharedPrefs
}
