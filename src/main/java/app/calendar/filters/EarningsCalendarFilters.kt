/*
 * Stores the earnings calendar's country and market-cap filters in the provider's shared
 * preferences, using keys prefixed EARNINGS_CALENDAR that differ from those of the dividends
 * calendar. Only the country filter passes a list, and it holds just US. history returns the
 * provider itself.
 */
package app.calendar.filters

import app.filters.SearchHistoryProvider
import app.prefs.PrefValueState
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum

class EarningsCalendarFilters(
    private val sharedPrefs: SharedPrefsProvider,
) : SearchHistoryProvider {

    val countryFilter = PrefValueState(
        CountryFilterEnum::class.java,
        "EARNINGS_CALENDAR_MARKET_FILTER" to sharedPrefs.preferences,
        listOf(CountryFilterEnum.US)
    )

    val marketCapFilter = PrefValueState(
        MarketCapFilterGlobalEnum::class.java,
        "EARNINGS_CALENDAR_MARKET_CAP_FILTER" to sharedPrefs.preferences
    )

    override val history: SharedPrefsProvider = sharedPrefs
}
