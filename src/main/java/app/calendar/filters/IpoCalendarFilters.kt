/*
 * Stores the IPO calendar's country and status filters under IPO_CALENDAR keys in the provider's
 * shared preferences. history returns that provider.
 */
package app.calendar.filters

import app.filters.SearchHistoryProvider
import app.prefs.EnumPrefHolder
import app.prefs.PrefValueState
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.IPOCalendarStatusEnum

class IpoCalendarFilters(
    private val sharedPrefs: SharedPrefsProvider
) : SearchHistoryProvider {

    /**
     * After the one-element US list, a second list of US, CANADA and UK is passed, the only fourth
     * argument among these filters.
     */
    val countryFilter = PrefValueState(
        CountryFilterEnum::class.java,
        "IPO_CALENDAR_MARKET_FILTER" to sharedPrefs.preferences,
        listOf(CountryFilterEnum.US),
        listOf(CountryFilterEnum.US, CountryFilterEnum.CANADA, CountryFilterEnum.UK)
    )

    /**
     * A single enum value, PRICED, is given here rather than a list.
     */
    val statusFilter = EnumPrefHolder(
        IPOCalendarStatusEnum::class.java,
        IPOCalendarStatusEnum.PRICED,
        "IPO_CALENDAR_STATUS_FILTER" to sharedPrefs.preferences
    )

    override val history: SharedPrefsProvider = sharedPrefs
}
