/*
 * Holds the persisted filter choices for the top analysts list: region, sector, benchmark and
 * performance period. Each is an enum kept in shared preferences under its own key, with a
 * default. The same preferences provider also serves as search history.
 */
package app.filters2

import app.filters.SearchHistoryProvider
import app.prefs.EnumPrefHolder
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum
import javax.inject.Inject

class TopAnalystsFilterStore @Inject constructor(
    private val sharedPrefs: SharedPrefsProvider
) : SearchHistoryProvider {

    override val history = sharedPrefs

    /**
     * Defaults to US. Its key follows a different naming pattern from the TOP_25 keys below, and
     * changing any key string stops previously saved choices from being read.
     */
    val regionFilter = EnumPrefHolder(
        CountryFilterEnum::class.java,
        CountryFilterEnum.US,
        Pair("TopAnalystsFilterCache_regionMarketCache", sharedPrefs.preferences)
    )

    val sectorFilter = EnumPrefHolder(
        SectorFilterGlobalSingleChoiceEnum::class.java,
        SectorFilterGlobalSingleChoiceEnum.ALL,
        Pair("TOP_25_SECTOR_FILTER", sharedPrefs.preferences)
    )

    val benchmarkFilter = EnumPrefHolder(
        BenchmarkFilterEnum::class.java,
        BenchmarkFilterEnum.NONE,
        Pair("TOP_25_BENCHMARK_FILTER", sharedPrefs.preferences)
    )

    /**
     * Defaults to ONE_YEAR, the same as in the other top-list stores.
     */
    val periodFilter = EnumPrefHolder(
        PerformancePeriodFilterEnum::class.java,
        PerformancePeriodFilterEnum.ONE_YEAR,
        Pair("TOP_25_PERIOD_FILTER", sharedPrefs.preferences)
    )
}
