/*
 * Holds four filter settings for a stock list as CachingField instances, all bound to the same
 * preferences object taken from the injected SharedPrefs and keyed with a TOP_STOCKS_ prefix. Each
 * field is built from its filter class, a key, a default instance, an empty callback and a pairing
 * of that class with an adapter that is given the enum's full value list. As a singleton, every
 * consumer shares one set of fields, and clearAllFilters resets them together.
 */
package com.welmebex.android.repositories

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.StockRatingFilterEnum
import com.welmebex.android.network.adapters.GlobalFilterAdapter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TalneVoFilterCache @Inject constructor(override val sharedPrefs: SharedPrefs) : FilterCache {

    /**
     * Unlike the other three defaults, this one starts with two ratings preselected: STRONG_SELL
     * and STRONG_BUY.
     */
    val stockRating = CachingField(
        GlobalFilter.StockRatingFilter::class.java,
        "TOP_STOCKS_STOCK_RATING_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.StockRatingFilter(listOf(StockRatingFilterEnum.STRONG_SELL, StockRatingFilterEnum.STRONG_BUY)),
        {},
        GlobalFilter.StockRatingFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.StockRatingFilter::class.java,
            StockRatingFilterEnum.allValues()
        )
    )

    val marketCapFilter = CachingField(
        GlobalFilter.MarketCapFilter::class.java,
        "TOP_STOCKS_MARKET_CAP_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.MarketCapFilter(),
        {},
        GlobalFilter.MarketCapFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.MarketCapFilter::class.java,
            MarketCapFilterGlobalEnum.allValues()
        )
    )

    /**
     * The also block runs once, at construction, on whatever value the field holds then. The ?.
     * skips it when that value is null. clearAllFilters sets it again on the reloaded default.
     */
    val sectorFilter = CachingField(
        GlobalFilter.SectorFilter::class.java,
        "TOP_STOCKS_SECTOR_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.SectorFilter(),
        {},
        GlobalFilter.SectorFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.SectorFilter::class.java,
            SectorFilterGlobalEnum.allValues()
        )
    )
        .also {
            // the sector filter here allows selecting all sectors
            it.field?.canSelectAll = true
        }

    val countryFilter = CachingField(
        GlobalFilter.CountryFilter::class.java,
        "TOP_STOCKS_COUNTRY_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.CountryFilter(),
        {},
        GlobalFilter.CountryFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.CountryFilter::class.java,
            CountryFilterEnum.allValues()
        )
    )

    /**
     * Assigns null to each of the four fields, and only the sector filter gets a follow-up step.
     */
    override fun clearAllFilters() {
        sectorFilter.field = null
        // This has to come after the null assignment, because if it ran first the flag would land
        // on the value that assignment replaces.
        sectorFilter.field?.canSelectAll = true
        marketCapFilter.field = null
        stockRating.field = null
        countryFilter.field = null
    }

}
