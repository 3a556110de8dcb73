/*
 * Holds three persisted filters for the insiders stocks screen, each keyed in the
 * SecureFilterPrefs' preferences. The country filter is limited to US, Canada and UK and defaults
 * to US; the market-cap filter is a plain value state; the period filter defaults to TRANSACTION.
 * The init block runs after these property initializers. If the stored country is not one of the
 * three allowed choices, it writes back US.
 */
package app.filters

import app.prefs.EnumPrefHolder
import app.prefs.PrefValueState
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.StrategyFilterEnum

class InsidersStocksFilterStore(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {
    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * The allowed list here is repeated in init. Both lists must change together, or a country
     * added only here would be reset to US on every construction.
     */
    val countryFilter = EnumPrefHolder(
        CountryFilterEnum::class.java,
        CountryFilterEnum.US,
        "INSIDERS_STOCKS_COUNTRY_FILTER" to sharedPrefs.preferences,
        listOf(
            CountryFilterEnum.US,
            CountryFilterEnum.CANADA,
            CountryFilterEnum.UK
        )
    )

    /**
     * No default value is passed here, unlike the two EnumPrefHolder fields.
     */
    val marketCapFilter = PrefValueState(
        MarketCapFilterGlobalEnum::class.java,
        "INSIDERS_STOCKS_MARKET_CAP_FILTER" to sharedPrefs.preferences
    )

    val periodFilter = EnumPrefHolder(
        StrategyFilterEnum::class.java,
        StrategyFilterEnum.TRANSACTION,
        "INSIDERS_STOCKS_PERIOD_FILTER" to sharedPrefs.preferences
    )

    init {
        // Reset to the default country when the stored one is not an allowed choice
        if (countryFilter.state.value !in listOf(
                CountryFilterEnum.US,
                CountryFilterEnum.CANADA,
                CountryFilterEnum.UK
            )
        ) {
            countryFilter.setValue(CountryFilterEnum.US)
        }
    }
}
