/*
 * Persists the country, benchmark and period filters for the top bloggers list in shared
 * preferences, each under its own key with a default. The preferences provider doubles as search
 * history.
 */
package app.filters2

import app.filters.SearchHistoryProvider
import app.prefs.EnumPrefHolder
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.PerformancePeriodFilterEnum
import javax.inject.Inject

class TopBloggersFilterStore @Inject constructor(
    private val sharedPrefs: SharedPrefsProvider
) : SearchHistoryProvider {

    override val history = sharedPrefs

    /**
     * Defaults to US and passes every CountryFilterEnum entry except FRANCE as the fourth
     * argument.
     */
    val countryFilter = EnumPrefHolder(
        CountryFilterEnum::class.java,
        CountryFilterEnum.US,
        Pair("TOP_BLOGGERS_COUNTRY_FILTER", sharedPrefs.preferences),
        CountryFilterEnum.entries.filterNot {
            it == CountryFilterEnum.FRANCE
        }
    )

    /**
     * Defaults to NONE.
     */
    val benchmarkFilter = EnumPrefHolder(
        BenchmarkFilterEnum::class.java,
        BenchmarkFilterEnum.NONE,
        Pair("TOP_BLOGGERS_BENCHMARK_FILTER", sharedPrefs.preferences)
    )

    val periodFilter = EnumPrefHolder(
        PerformancePeriodFilterEnum::class.java,
        PerformancePeriodFilterEnum.ONE_YEAR,
        Pair("TOP_BLOGGERS_PERIOD_FILTER", sharedPrefs.preferences)
    )
}
