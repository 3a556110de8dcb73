/*
 * Holds the stock screener's filter choices as one CachingField per filter. Each field is built
 * from the filter class, its own preferences key, the preferences object inside the injected
 * SharedPrefs, a default filter value, an empty callback, and a class-to-adapter pair whose
 * adapter gets every value of the matching enum. Callers read and write each cache through its
 * field property. clearAllFilters, required by FilterCache, nulls every field and then sets
 * canSelectAll on whatever the sector field holds afterwards.
 */
package com.welmebex.android.repositories

import com.welmebex.android.models.BloggerSentimentFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.NewsSentimentFilterEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.SmartScoreFilterEnum
import com.welmebex.android.models.StockRatingFilterEnum
import com.welmebex.android.network.adapters.GlobalFilterAdapter
import com.welmebex.android.network.adapters.GlobalSingleChoiceFilterAdapter

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance exists per injector scope, so every screen using that injector shares these caches.
 * Each cache reads sharedPrefs.sharedPrefs only while its initializer runs, so assigning a new
 * sharedPrefs later leaves the existing caches on the old preferences object.
 */
@Singleton
class StockScreenerFiltersCache @Inject constructor(
    override var sharedPrefs: SharedPrefs
) : FilterCache {

    /**
     * Country is the only single-choice filter here: it uses GlobalSingleChoiceFilterAdapter,
     * where the others use GlobalFilterAdapter. Its default comes from the no-argument
     * MarketFilter constructor rather than a list.
     */
    val countryCache = CachingField(
        GlobalSingleChoiceFilter.MarketFilter::class.java,
        "SCREENER_COUNTRY_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalSingleChoiceFilter.MarketFilter(),
        {},
        Pair(
            GlobalSingleChoiceFilter.MarketFilter::class.java,
            GlobalSingleChoiceFilterAdapter(GlobalSingleChoiceFilter.MarketFilter::class.java,
            CountryFilterEnum.allValues())
        )
    )
    /**
     * This follows the pattern of most caches below: an empty selection list as the default and a
     * callback that does nothing.
     */
    val smartScoreCache = CachingField(
        GlobalFilter.SmartScoreFilter::class.java,
        "SCREENER_SMART_SCORE_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.SmartScoreFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.SmartScoreFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.SmartScoreFilter::class.java, SmartScoreFilterEnum.allValues())
        )
    )

    /**
     * Unlike the other list filters, the default already contains MEGA, so an unset market-cap
     * filter starts with one choice rather than none.
     */
    val marketCapCache = CachingField(
        GlobalFilter.MarketCapFilter::class.java,
        "SCREENER_MARKET_CAP_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.MarketCapFilter(listOf(MarketCapFilterGlobalEnum.MEGA)),
        {},
        Pair(
            GlobalFilter.MarketCapFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.MarketCapFilter::class.java, MarketCapFilterGlobalEnum.allValues())
        )
    )

    /**
     * apply returns the CachingField itself, so sectorCache keeps the cache type while its initial
     * value is adjusted.
     */
    val sectorCache = CachingField(
        GlobalFilter.SectorFilter::class.java,
        "SCREENER_SECTOR_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.SectorFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.SectorFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.SectorFilter::class.java, SectorFilterGlobalEnum.allValues())
        )
    ).apply {
        // Runs once, at construction, on whatever value the field holds then; if it is null
        // nothing is set. clearAllFilters sets it again on the reloaded default. Sector is the
        // only cache that sets it.
        field?.canSelectAll = true
    }

    val dividendYieldCache = CachingField(
        GlobalFilter.DividendYieldFilter::class.java,
        "SCREENER_DIVIDEND_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.DividendYieldFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.DividendYieldFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.DividendYieldFilter::class.java, DividendYieldFilterEnum.allValues())
        )
    )

    /**
     * This and bestAnalystsStockRatingCache share the filter class, default and adapter. Only the
     * preferences key tells them apart.
     */
    val allAnalystsStockRatingCache = CachingField(
        GlobalFilter.StockRatingFilter::class.java,
        "SCREENER_ALL_STOCK_RATING_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.StockRatingFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.StockRatingFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.StockRatingFilter::class.java, StockRatingFilterEnum.allValues())
        )
    )

    /**
     * Its key differs from the all-analysts key only in BEST, so these two keys must stay
     * distinct.
     */
    val bestAnalystsStockRatingCache = CachingField(
        GlobalFilter.StockRatingFilter::class.java,
        "SCREENER_BEST_STOCK_RATING_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.StockRatingFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.StockRatingFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.StockRatingFilter::class.java, StockRatingFilterEnum.allValues())
        )
    )

    val bloggerConsensusCache = CachingField(
        GlobalFilter.BloggerSentimentFilter::class.java,
        "SCREENER_BLOGGER_CONSENSUS_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.BloggerSentimentFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.BloggerSentimentFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.BloggerSentimentFilter::class.java, BloggerSentimentFilterEnum.allValues())
        )
    )

    /**
     * This and cyraToSignalCache use the same filter class, default and adapter and differ only by
     * key.
     */
    val insiderSignalCache = CachingField(
        GlobalFilter.HedgeAndInsidersSignalFilter::class.java,
        "SCREENER_INSIDER_SIGNAL_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.HedgeAndInsidersSignalFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.HedgeAndInsidersSignalFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.HedgeAndInsidersSignalFilter::class.java, HedgeAndInsiderSignalFilterEnum.allValues())
        )
    )

    /**
     * The key says HEDGE while the property is named cyraToSignalCache. Code that looks up the
     * stored entry must use the key as written.
     */
    val cyraToSignalCache = CachingField(
        GlobalFilter.HedgeAndInsidersSignalFilter::class.java,
        "SCREENER_HEDGE_SIGNAL_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.HedgeAndInsidersSignalFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.HedgeAndInsidersSignalFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.HedgeAndInsidersSignalFilter::class.java, HedgeAndInsiderSignalFilterEnum.allValues())
        )
    )

    val newsSentimentCache = CachingField(
        GlobalFilter.NewsSentimentFilter::class.java,
        "SCREENER_NEWS_SENTIMENT_FILTER",
        sharedPrefs.sharedPrefs,
        GlobalFilter.NewsSentimentFilter(emptyList()),
        {},
        Pair(
            GlobalFilter.NewsSentimentFilter::class.java,
            GlobalFilterAdapter(GlobalFilter.NewsSentimentFilter::class.java, NewsSentimentFilterEnum.allValues())
        )
    )

    /**
     * Resets all eleven caches by assigning null to each field. Cache order does not matter,
     * except that the sector flag line must follow the sector reset.
     */
    override fun clearAllFilters() {
        countryCache.field = null
        smartScoreCache.field = null
        marketCapCache.field = null
        sectorCache.field = null
        // The safe call acts on whatever the getter returns after the null assignment just above.
        // If that is null, nothing is set. Moving this line above the reset would set the flag on
        // the value being discarded.
        sectorCache.field?.canSelectAll = true
        dividendYieldCache.field = null
        allAnalystsStockRatingCache.field = null
        bestAnalystsStockRatingCache.field = null
        bloggerConsensusCache.field = null
        insiderSignalCache.field = null
        cyraToSignalCache.field = null
        newsSentimentCache.field = null
    }
}
