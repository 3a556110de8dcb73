/*
 * Gives a filter dialog the same eleven filters read from the filter cache, plus the user's
 * premium flag. Unlike StockScreenerFiltersViewModel, it never writes filters back to the cache
 * and exposes no ultimate flag.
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

@HiltViewModel
class StockScreenerFilterDialogViewModel @Inject constructor(
    private val filtersCache: ScreenerFilters,
    settings: AppSettings
) : ViewModel() {

    /**
     * Read once at construction. Each cast throws ClassCastException if the cache holds a
     * different subtype under that key.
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
     * Null until the settings flow emits while observed, so only a true value means premium.
     */
    val isPremiumLive = settings.isPremium.asLiveData()
}
