/*
 * Holds the four filters of the insider stocks list as CachingField entries in the shared
 * preferences from the injected SharedPrefs, each under its own INSIDERS_STOCKS_ key. The market
 * and strategy filters are single-choice types paired with a GlobalSingleChoiceFilterAdapter built
 * from their enum's values().toList(). The market cap and sector filters are GlobalFilter types
 * paired with a GlobalFilterAdapter built from allValues(). Each field passes a callback that does
 * nothing, and clearAllFilters resets all four together.
 */
package com.welmebex.android.repositories

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.StrategyFilterEnum
import com.welmebex.android.network.adapters.GlobalFilterAdapter
import com.welmebex.android.network.adapters.GlobalSingleChoiceFilterAdapter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsidersStockFiltersCache @Inject constructor(
    override val sharedPrefs: SharedPrefs,
) : FilterCache {

    /**
     * Stores a single-choice MarketFilter, and its adapter is given every CountryFilterEnum
     * constant in declaration order.
     */
    val countryCache =
        CachingField(
            GlobalSingleChoiceFilter.MarketFilter::class.java,
            "INSIDERS_STOCKS_COUNTRY_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalSingleChoiceFilter.MarketFilter(),
            onSetCallBack = { field -> },
            Pair(
                GlobalSingleChoiceFilter.MarketFilter::class.java,
                GlobalSingleChoiceFilterAdapter(
                    GlobalSingleChoiceFilter.MarketFilter::class.java,
                    CountryFilterEnum.values().toList()
                )
            )
        )

    val marketCapCache =
        CachingField(
            GlobalFilter.MarketCapFilter::class.java,
            "INSIDERS_STOCKS_MARKET_CAP_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalFilter.MarketCapFilter(),
            onSetCallBack = {},
            Pair(
                GlobalFilter.MarketCapFilter::class.java,
                GlobalFilterAdapter(
                    GlobalFilter.MarketCapFilter::class.java,
                    MarketCapFilterGlobalEnum.allValues()
                )
            )
        )

    val sectorCache =
        CachingField(
            GlobalFilter.SectorFilter::class.java,
            "INSIDERS_STOCKS_SECTOR_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalFilter.SectorFilter(),
            onSetCallBack = {},
            Pair(
                GlobalFilter.SectorFilter::class.java,
                GlobalFilterAdapter(
                    GlobalFilter.SectorFilter::class.java,
                    SectorFilterGlobalEnum.allValues()
                )
            )
        ).apply {
            // Set at construction and again after clearAllFilters, and skipped when the value is null.
            field?.canSelectAll = true
        }

    /**
     * This is the single-choice strategy filter, and its adapter gets every StrategyFilterEnum
     * constant in declaration order.
     */
    val strategyCache =
        CachingField(
            GlobalSingleChoiceFilter.StocksStrategyFilter::class.java,
            "INSIDERS_STOCKS_PERIOD_FILTER",
            sharedPrefs.sharedPrefs,
            GlobalSingleChoiceFilter.StocksStrategyFilter(),
            onSetCallBack = {},
            Pair(
                GlobalSingleChoiceFilter.StocksStrategyFilter::class.java,
                GlobalSingleChoiceFilterAdapter(
                    GlobalSingleChoiceFilter.StocksStrategyFilter::class.java,
                    StrategyFilterEnum.values().toList()
                )
            )
        )

    /**
     * Nulls all four fields and reapplies canSelectAll right after the sector reset, since setting
     * the flag earlier would mark an object that the null assignment replaces. The strategy reset
     * does not depend on the sector lines.
     */
    override fun clearAllFilters() {
        countryCache.field = null
        marketCapCache.field = null
        sectorCache.field = null
        sectorCache.field?.canSelectAll = true
        strategyCache.field = null
    }
}
