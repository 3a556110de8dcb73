/*
 * Keeps the research firms screen's sector, benchmark and period choices. They are EnumPrefHolders
 * with the defaults ALL, NONE and ONE_YEAR, each under a ResearchFirms_-prefixed key on the
 * injected preferences object.
 */
package screener.filters

import app.filters.SearchHistoryProvider
import app.filters.SecureFilterPrefs
import app.prefs.EnumPrefHolder
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum

class ResearchFirmsFilterStore(
    sharedPrefs: SecureFilterPrefs,
) : SearchHistoryProvider {

    override val history: SharedPrefsProvider = sharedPrefs

    val sectorCache = EnumPrefHolder(SectorFilterGlobalSingleChoiceEnum::class.java,
        SectorFilterGlobalSingleChoiceEnum.ALL,
        Pair("ResearchFirms_SECTOR_FILTER", sharedPrefs.preferences))
    /**
     * Benchmark and period use the same enums and defaults as the insider-trading store, but their
     * keys differ, so the two screens keep separate choices.
     */
    val benchmarkCache = EnumPrefHolder(BenchmarkFilterEnum::class.java, BenchmarkFilterEnum.NONE,
        Pair("ResearchFirms_BENCHMARK_FILTER", sharedPrefs.preferences))
    val periodCache = EnumPrefHolder(PerformancePeriodFilterEnum::class.java,
        PerformancePeriodFilterEnum.ONE_YEAR,
        Pair("ResearchFirms_PERIOD_FILTER", sharedPrefs.preferences))
}
