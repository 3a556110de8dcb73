/*
 * Gives the filter screen the eleven filter objects read from the cache, plus the premium and
 * ultimate flags. Once the view model is cleared, it writes each filter back under the key it was
 * read from.
 */
package com.welmebex.android.ui.screeners.stockscreener.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.filters.ScreenerFilters
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import resources.AppSettings

/**
 * Applies any selection made within the filter screen to the filter objects in cache
 */
@HiltViewModel
class StockScreenerFiltersViewModel @Inject constructor(
    private val filtersCache: ScreenerFilters,
    settings: AppSettings
) : ViewModel() {

    /**
     * Read once at construction. A cast throws ClassCastException if the cache holds another
     * subtype, and edits made on the screen act on these objects until onCleared stores them.
     */
    val marketFilter =
        filtersCache.screenerCountryFilter.get() as GlobalSingleChoiceFilter.MarketFilter

    val smartScoreFilter =
        filtersCache.smartScoreFilter.get() as GlobalFilter.SmartScoreFilter

    val marketCapFilter =
        filtersCache.marketCapFilter.get() as GlobalFilter.MarketCapFilter

    val sectorFilter = filtersCache.sectorFilter.get() as GlobalFilter.SectorFilter

    val dividendYieldFilter =
        filtersCache.dividendYieldFilter.get() as GlobalFilter.DividendYieldFilter

    val stockRatingFilter =
        filtersCache.allStockRatingFilter.get() as GlobalFilter.StockRatingFilter

    val secondStockRatingFilter =
        filtersCache.bestStockRatingFilter.get() as GlobalFilter.StockRatingFilter

    val bloggerSentimentFilter =
        filtersCache.bloggerConsensusFilter.get() as GlobalFilter.BloggerSentimentFilter

    val hedgeSignalFilter =
        filtersCache.hedgeSignalFilter.get() as GlobalFilter.HedgeAndInsidersSignalFilter

    val insiderSignalFilter =
        filtersCache.insiderSignalFilter.get() as GlobalFilter.HedgeAndInsidersSignalFilter

    val newsSentimentFilter =
        filtersCache.newsSentimentFilter.get() as GlobalFilter.NewsSentimentFilter

    /**
     * Both flags stay null until their settings flows emit while observed.
     */
    val isPremiumLive = settings.isPremium.asLiveData()

    val isUltimateLive = settings.isUltimate.asLiveData()

    /**
     * Runs when the owning fragment is finished, not on a configuration change, so the set calls
     * happen once, at that point.
     */
    override fun onCleared() {
        super.onCleared()

        filtersCache.screenerCountryFilter.set(marketFilter)
        filtersCache.smartScoreFilter.set(smartScoreFilter)
        filtersCache.marketCapFilter.set(marketCapFilter)
        filtersCache.sectorFilter.set(sectorFilter)
        filtersCache.dividendYieldFilter.set(dividendYieldFilter)
        // Some keys and fields differ in name: allStockRatingFilter takes stockRatingFilter,
        // bestStockRatingFilter takes secondStockRatingFilter, and bloggerConsensusFilter takes
        // bloggerSentimentFilter, matching how each was read.
        filtersCache.allStockRatingFilter.set(stockRatingFilter)
        filtersCache.bestStockRatingFilter.set(secondStockRatingFilter)
        filtersCache.bloggerConsensusFilter.set(bloggerSentimentFilter)
        filtersCache.hedgeSignalFilter.set(hedgeSignalFilter)
        filtersCache.insiderSignalFilter.set(insiderSignalFilter)
        filtersCache.newsSentimentFilter.set(newsSentimentFilter)
    }
}
