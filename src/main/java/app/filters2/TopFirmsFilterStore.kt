/*
 * Persists the benchmark and period filters for the top firms list in shared preferences and
 * reuses that provider as search history.
 */
package app.filters2

import app.filters.SearchHistoryProvider
import app.prefs.EnumPrefHolder
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.PerformancePeriodFilterEnum
import javax.inject.Inject

class TopFirmsFilterStore @Inject constructor(
    private val sharedPrefs: SharedPrefsProvider
) : SearchHistoryProvider {
    override val history = sharedPrefs

    /**
     * Has no country filter, unlike the bloggers and insiders stores; the benchmark defaults to
     * NONE and the period to ONE_YEAR.
     */
    val benchmarkFilter = EnumPrefHolder(
        BenchmarkFilterEnum::class.java,
        BenchmarkFilterEnum.NONE,
        Pair("TOP_FIRMS_BENCHMARK_FILTER", sharedPrefs.preferences)
    )

    val periodFilter = EnumPrefHolder(
        PerformancePeriodFilterEnum::class.java,
        PerformancePeriodFilterEnum.ONE_YEAR,
        Pair("TOP_FIRMS_PERIOD_FILTER", sharedPrefs.preferences)
    )
}
