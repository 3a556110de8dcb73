/*
 * Holds the five filters of the daily analysts list. Each filter is a CachingField tied to the
 * shared preferences from the injected SharedPrefs and keyed by its own DAILY_ANALYSTS_ string.
 * Each field gets its filter class, a default instance built with no arguments, a callback that
 * does nothing, and a Pair mapping that class to a GlobalFilterAdapter built from its enum's
 * allValues(). Callers read and assign each field through the public vals, and clearAllFilters
 * resets them all at once.
 */
package com.welmebex.android.repositories

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.ExpertActionFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.RankFilterEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.network.adapters.GlobalFilterAdapter

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared by every injection point, so all callers see the same five CachingField
 * objects.
 */
@Singleton
class DailyAnalystsFilterCache @Inject constructor(
    override val sharedPrefs: SharedPrefs,
) : FilterCache {

    /**
     * The country filter's adapter is built from CountryFilterEnum.allValues(); the other four
     * fields follow the same pattern with their own enum.
     */
    val regionMarketCache =
        CachingField(
            GlobalFilter.CountryFilter::class.java,
            "DAILY_ANALYSTS_COUNTRY_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalFilter.CountryFilter(),
            onSet = { field -> },
            Pair(
                GlobalFilter.CountryFilter::class.java,
                GlobalFilterAdapter(
                    GlobalFilter.CountryFilter::class.java,
                    CountryFilterEnum.allValues()
                )
            )
        )

    val analystRankingCache =
        CachingField(
            GlobalFilter.RankFilter::class.java,
            "DAILY_ANALYSTS_RANKING_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalFilter.RankFilter(),
            onSet = { field -> },
            Pair(
                GlobalFilter.RankFilter::class.java,
                GlobalFilterAdapter(
                    GlobalFilter.RankFilter::class.java,
                    RankFilterEnum.allValues()
                )
            )
        )

    val expertActionCache =
        CachingField(
            GlobalFilter.ExpertActionFilter::class.java,
            "DAILY_ANALYSTS_EXPERT_ACTION_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalFilter.ExpertActionFilter(),
            onSet = { field -> },
            Pair(
                GlobalFilter.ExpertActionFilter::class.java,
                GlobalFilterAdapter(
                    GlobalFilter.ExpertActionFilter::class.java,
                    ExpertActionFilterEnum.allValues()
                )
            )
        )

    val marketCapCache =
        CachingField(
            GlobalFilter.MarketCapFilter::class.java,
            "DAILY_ANALYSTS_MARKET_CAP_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalFilter.MarketCapFilter(),
            onSet = { field -> },
            Pair(
                GlobalFilter.MarketCapFilter::class.java,
                GlobalFilterAdapter(
                    GlobalFilter.MarketCapFilter::class.java,
                    MarketCapFilterGlobalEnum.allValues()
                )
            )
        )

    /**
     * Only the sector filter gets canSelectAll, both here and in clearAllFilters.
     */
    val sectorCache =
        CachingField(
            GlobalFilter.SectorFilter::class.java,
            "DAILY_ANALYSTS_SECTOR_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalFilter.SectorFilter(),
            onSet = { field -> },
            Pair(
                GlobalFilter.SectorFilter::class.java,
                GlobalFilterAdapter(
                    GlobalFilter.SectorFilter::class.java,
                    SectorFilterGlobalEnum.allValues()
                )
            )
        ).apply {
            // Set when the cache is built, and again in clearAllFilters. The safe call skips this
            // if the value is null.
            field?.canSelectAll = true
        }


    /**
     * Assigns null to all five fields, then sets canSelectAll on whatever sectorCache.field
     * returns after that reset. The flag line must stay after the sector reset, because run before
     * it the flag would land on an object that the null assignment then replaces.
     */
    override fun clearAllFilters() {
        regionMarketCache.field = null
        analystRankingCache.field = null
        expertActionCache.field = null
        marketCapCache.field = null
        sectorCache.field = null
        sectorCache.field?.canSelectAll = true
    }

}
