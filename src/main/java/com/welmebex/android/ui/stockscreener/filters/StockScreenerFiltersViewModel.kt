/*
 * Holds working copies of the stock screener filters while the filters screen is open. It also
 * exposes the user's premium status and the promo popup type, both taken from app settings. At
 * construction it reads each filter from the shared ScreenerFilters cache. In onCleared it writes
 * each one back to the cache entry it came from, so the cache holds the screen's filters once the
 * ViewModel is gone. The cache must already hold a value of the expected subtype in every entry
 * before construction.
 */
package com.welmebex.android.ui.stockscreener.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.entities.PlanType
import resources.AppSettings
import app.filters.ScreenerFilters
import com.welmebex.android.ui.main.PromoteGoProViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class StockScreenerFiltersViewModel @Inject constructor(
    val filtersCache: ScreenerFilters,
    val settings: AppSettings
) : ViewModel() {

    /**
     * Each filter property fails at construction if its cache value is missing, with a
     * NullPointerException from !!, or of another subtype, with a ClassCastException from the
     * cast.
     */
    val countryFilter = filtersCache.screenerCountryFilter.value!!
            as GlobalSingleChoiceFilter.MarketFilter

    val smartScoreFilter = filtersCache.smartScoreFilter.value!!
            as GlobalFilter.SmartScoreFilter

    val marketCapFilter = filtersCache.marketCapFilter.value!!
            as GlobalFilter.MarketCapFilter

    val sectorFilter = filtersCache.sectorFilter.value!!
            as GlobalFilter.SectorFilter

    val dividendYieldFilter = filtersCache.dividendYieldFilter.value!!
            as GlobalFilter.DividendYieldFilter

    val allAnalystsStockRatingFilter = filtersCache.allStockRatingFilter.value!!
            as GlobalFilter.StockRatingFilter

    val bestAnalystsStockRatingFilter = filtersCache.bestStockRatingFilter.value!!
            as GlobalFilter.StockRatingFilter

    val bloggerConsensusFilter = filtersCache.bloggerConsensusFilter.value!!
            as GlobalFilter.BloggerSentimentFilter

    val insiderSignalFilter = filtersCache.insiderSignalFilter.value!!
            as GlobalFilter.HedgeAndInsidersSignalFilter

    /**
     * This property and insiderSignalFilter share a type but are read from different cache
     * entries, hedgeSignalFilter and insiderSignalFilter.
     */
    val cyraToSignalFilter = filtersCache.hedgeSignalFilter.value!!
            as GlobalFilter.HedgeAndInsidersSignalFilter

    val newsSentimentFilter = filtersCache.newsSentimentFilter.value!!
            as GlobalFilter.NewsSentimentFilter


    /**
     * This is the settings flow itself, not a copy, so a value set through it changes the popup
     * type held by settings.
     */
    val currentPromoType: MutableStateFlow<PromoteGoProViewModel.PopupType> = settings.currentPopupType

    /**
     * Null profiles are dropped, so nothing is emitted until a profile arrives. For example, a
     * FREE plan gives false and any other plan gives true. distinctUntilChanged passes on only
     * changes in that result, not every profile update.
     */
    val isPremiumUser: LiveData<Boolean> = settings.userProfile
        .filterNotNull()
        .map { it.planType != PlanType.FREE }
        .distinctUntilChanged()
        .asLiveData()


    override fun onCleared() {
        super.onCleared()

        // Each filter is assigned back to the same entry it was read from at construction, so the
        // pairing here must stay in step with the properties above.
        filtersCache.screenerCountryFilter.value = countryFilter
        filtersCache.smartScoreFilter.value = smartScoreFilter
        filtersCache.marketCapFilter.value = marketCapFilter
        filtersCache.sectorFilter.value = sectorFilter
        filtersCache.dividendYieldFilter.value = dividendYieldFilter
        filtersCache.allStockRatingFilter.value = allAnalystsStockRatingFilter
        filtersCache.bestStockRatingFilter.value = bestAnalystsStockRatingFilter
        filtersCache.bloggerConsensusFilter.value = bloggerConsensusFilter
        filtersCache.insiderSignalFilter.value = insiderSignalFilter
        filtersCache.hedgeSignalFilter.value = cyraToSignalFilter
        filtersCache.newsSentimentFilter.value = newsSentimentFilter
    }
}
