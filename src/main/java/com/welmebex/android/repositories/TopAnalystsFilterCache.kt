/*
 * Keeps three single-choice filter settings for a top-analyst list (sector, benchmark and
 * performance period), each a CachingField on the injected preferences under a TOP_25_ key. Every
 * field couples its filter class with a GlobalSingleChoiceFilterAdapter that receives the complete
 * set of that enum's constants. As a singleton, the fields are shared by all injection points, and
 * clearAllFilters resets all three at once.
 */
package com.welmebex.android.repositories

import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum
import com.welmebex.android.network.adapters.GlobalSingleChoiceFilterAdapter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopAnalystsFilterCache @Inject constructor(override val sharedPrefs: SharedPrefs) : FilterCache {


    /**
     * The adapter here and the one for the period field get their constants from
     * values().toList(), while the benchmark field uses the enum's allValues().
     */
    val sectorCache = CachingField(
        GlobalSingleChoiceFilter.SectorFilter::class.java,
        "TOP_25_SECTOR_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalSingleChoiceFilter.SectorFilter(),
        {},
        GlobalSingleChoiceFilter.SectorFilter::class.java to GlobalSingleChoiceFilterAdapter(
            GlobalSingleChoiceFilter.SectorFilter::class.java,
            SectorFilterGlobalSingleChoiceEnum.values().toList()
        )
    )

    val benchmarkCache = CachingField(
        GlobalSingleChoiceFilter.BenchmarkFilter::class.java,
        "TOP_25_BENCHMARK_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalSingleChoiceFilter.BenchmarkFilter(),
        {},
        GlobalSingleChoiceFilter.BenchmarkFilter::class.java to GlobalSingleChoiceFilterAdapter(
            GlobalSingleChoiceFilter.BenchmarkFilter::class.java,
            BenchmarkFilterEnum.allValues()
        )
    )

    val periodCache = CachingField(
        GlobalSingleChoiceFilter.PerformancePeriodFilter::class.java,
        "TOP_25_PERIOD_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalSingleChoiceFilter.PerformancePeriodFilter(),
        {},
        GlobalSingleChoiceFilter.PerformancePeriodFilter::class.java to GlobalSingleChoiceFilterAdapter(
            GlobalSingleChoiceFilter.PerformancePeriodFilter::class.java,
            PerformancePeriodFilterEnum.values().toList()
        )
    )


    /**
     * Nulls the three fields with no further step, since none of them has an extra flag set on it
     * in this class.
     */
    override fun clearAllFilters() {
        benchmarkCache.field = null
        sectorCache.field = null
        periodCache.field = null
    }
}
