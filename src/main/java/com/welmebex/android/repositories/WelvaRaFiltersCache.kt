/*
 * Stores four filter settings for a list as CachingField instances on the injected preferences,
 * each under a TSS_ key. The market field is single-choice and pairs with
 * GlobalSingleChoiceFilterAdapter, while market cap, top-score-since and sector are GlobalFilter
 * types paired with GlobalFilterAdapter. Each adapter receives its enum's full value list. The
 * singleton scope gives all consumers the same fields, and clearAllFilters resets three of them.
 */
package com.welmebex.android.repositories

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.TopScoreSinceFilterGlobalEnum
import com.welmebex.android.network.adapters.GlobalFilterAdapter
import com.welmebex.android.network.adapters.GlobalSingleChoiceFilterAdapter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WelvaRaFiltersCache @Inject constructor(override val sharedPrefs: SharedPrefs) :
    FilterCache {


    /**
     * This is a single-choice filter whose adapter is given the CountryFilterEnum values, the same
     * list the country filter in TalneVoFilterCache uses.
     */
    val marketFilter = CachingField(
        GlobalSingleChoiceFilter.MarketFilter::class.java,
        "TSS_MARKET",
        sharedPrefs.sharedPrefs,
        GlobalSingleChoiceFilter.MarketFilter(),
        {},
        GlobalSingleChoiceFilter.MarketFilter::class.java to GlobalSingleChoiceFilterAdapter(
            GlobalSingleChoiceFilter.MarketFilter::class.java,
            CountryFilterEnum.allValues()
        )
    )
    val marketCapFilter = CachingField(
        GlobalFilter.MarketCapFilter::class.java,
        "TSS_MARKET_CAP",
        sharedPrefs.sharedPrefs,
        GlobalFilter.MarketCapFilter(),
        {},
        GlobalFilter.MarketCapFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.MarketCapFilter::class.java,
            MarketCapFilterGlobalEnum.allValues()
        )
    )
    val topScoreSinceFilter = CachingField(
        GlobalFilter.TopScoreSinceFilter::class.java,
        "TSS_TOP_SCORE_SINCE",
        sharedPrefs.sharedPrefs,
        GlobalFilter.TopScoreSinceFilter(),
        {},
        GlobalFilter.TopScoreSinceFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.TopScoreSinceFilter::class.java,
            TopScoreSinceFilterGlobalEnum.allValues()
        )
    )
    /**
     * Unlike the sector filter in TalneVoFilterCache, this one gets no canSelectAll flag after
     * construction.
     */
    val sectorFilter = CachingField(
        GlobalFilter.SectorFilter::class.java,
        "TSS_SECTOR",
        sharedPrefs.sharedPrefs,
        GlobalFilter.SectorFilter(),
        {},
        GlobalFilter.SectorFilter::class.java to GlobalFilterAdapter(
            GlobalFilter.SectorFilter::class.java,
            SectorFilterGlobalEnum.allValues()
        )
    )


    /**
     * Resets market cap, top-score-since and sector, while marketFilter is not touched here, so
     * its value stays as it was.
     */
    override fun clearAllFilters() {
        marketCapFilter.field = null
        topScoreSinceFilter.field = null
        sectorFilter.field = null
    }
}
