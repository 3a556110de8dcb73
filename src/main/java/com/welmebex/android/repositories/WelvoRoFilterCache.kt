/*
 * Holds the saved filter choices for the trending-stocks screen, one CachingField per filter, all
 * backed by the SharedPreferences instance taken from the injected SharedPrefs. Each field is
 * built from the filter class, its own preference key, a default filter instance, an empty
 * callback and a class-to-adapter pair. Each adapter is built with the full list of that filter's
 * enum values. The multi-choice filters (country, market cap, sector) use GlobalFilterAdapter, and
 * the single-choice filters (stock type, period) use GlobalSingleChoiceFilterAdapter.
 * clearAllFilters sets every field back to null.
 */
package com.welmebex.android.repositories

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.PeriodFilterEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.TrendingStockTypeFilterEnum
import com.welmebex.android.network.adapters.GlobalFilterAdapter
import com.welmebex.android.network.adapters.GlobalSingleChoiceFilterAdapter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WelvoRoFilterCache @Inject constructor(
    override val sharedPrefs: SharedPrefs
) : FilterCache {

    /**
     * Each field needs its own key, because two fields stored under one key would overwrite each
     * other's saved value.
     */
    val countryCache = CachingField(
        GlobalFilter.CountryFilter::class.java,
        "TRENDING_STOCKS_COUNTRY_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.CountryFilter(),
        {},
        GlobalFilter.CountryFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.CountryFilter::class.java,
            CountryFilterEnum.allValues()
        )
    )

    val marketCapCache = CachingField(
        GlobalFilter.MarketCapFilter::class.java,
        "TRENDING_STOCKS_MARKET_CAP_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.MarketCapFilter(),
        {},
        GlobalFilter.MarketCapFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.MarketCapFilter::class.java,
            MarketCapFilterGlobalEnum.allValues()
        )
    )

    val sectorCache =
        CachingField(
            GlobalFilter.SectorFilter::class.java,
            "TRENDING_STOCKS_SECTOR_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalFilter.SectorFilter(),
            {},
            GlobalFilter.SectorFilter::class.java to GlobalFilterAdapter(
                GlobalFilter.SectorFilter::class.java,
                SectorFilterGlobalEnum.allValues()
            )
        ).apply {
            // Sector is the only filter marked canSelectAll, and the ?. call sets the flag only if
            // field reads non-null when the object is built.
            this.field?.canSelectAll = true
        }

    val trendingStockTypeCache =
        CachingField(
            GlobalSingleChoiceFilter.TrendingStockTypeFilter::class.java,
            "TRENDING_STOCKS_TYPE_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalSingleChoiceFilter.TrendingStockTypeFilter(),
            {},
            GlobalSingleChoiceFilter.TrendingStockTypeFilter::class.java to GlobalSingleChoiceFilterAdapter(
                GlobalSingleChoiceFilter.TrendingStockTypeFilter::class.java,
                TrendingStockTypeFilterEnum.values().toList()
            )
        )



    val periodCache = CachingField(
        GlobalSingleChoiceFilter.PeriodFilter::class.java,
        "TRENDING_STOCKS_PERIOD_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalSingleChoiceFilter.PeriodFilter(),
        {},
        GlobalSingleChoiceFilter.PeriodFilter::class.java to GlobalSingleChoiceFilterAdapter(
            GlobalSingleChoiceFilter.PeriodFilter::class.java,
            PeriodFilterEnum.values().toList()
        )
    )

    /**
     * Sets all five fields to null, one after another.
     */
    override fun clearAllFilters() {
        countryCache.field = null
        marketCapCache.field = null
        sectorCache.field = null
        sectorCache.field?.canSelectAll = true
        this.trendingStockTypeCache.field = null
        periodCache.field = null
    }

}
