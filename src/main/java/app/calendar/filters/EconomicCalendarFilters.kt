/*
 * Backs the economic calendar's country, period and impact filters with entries in the provider's
 * shared preferences. Each entry is read and written under a key prefixed ECONOMIC_CALENDAR.
 * history exposes the same provider that these states were built from.
 */
package app.calendar.filters

import app.filters.SearchHistoryProvider
import app.prefs.PrefValueState
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.EconomicCalendarImpactEnum
import com.welmebex.android.models.EconomicCalendarPeriodEnum

class EconomicCalendarFilters(
    private val sharedPrefs: SharedPrefsProvider
) : SearchHistoryProvider {

    val countryFilter = PrefValueState(
        CountryFilterEnum::class.java,
        "ECONOMIC_CALENDAR_MARKET_FILTER" to sharedPrefs.preferences,
        listOf(CountryFilterEnum.US)
    )

    /**
     * Two period values, TODAY and THIS_WEEK, are passed here, whereas the country filter above
     * passes one value and the impact filter below passes none.
     */
    val periodFilter = PrefValueState(
        EconomicCalendarPeriodEnum::class.java,
        "ECONOMIC_CALENDAR_PERIOD_FILTER" to sharedPrefs.preferences,
        listOf(EconomicCalendarPeriodEnum.TODAY, EconomicCalendarPeriodEnum.THIS_WEEK)
    )

    val impactFilter = PrefValueState(
        EconomicCalendarImpactEnum::class.java,
        "ECONOMIC_CALENDAR_IMPACT_FILTER" to sharedPrefs.preferences
    )

    override val history: SharedPrefsProvider = sharedPrefs
}
