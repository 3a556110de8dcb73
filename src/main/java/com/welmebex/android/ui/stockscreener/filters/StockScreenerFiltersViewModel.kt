package com.welmebex.android.ui.stockscreener.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.entities.PlanType
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.repositories.StockScreenerFiltersCache
import com.welmebex.android.ui.main.PromoteGoProViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class StockScreenerFiltersViewModel @Inject constructor(
    val filtersCache: StockScreenerFiltersCache,
    val settings: SettingsRepository
) : ViewModel() {

    /**
     * Each filter is read once at construction; `!!` and the cast throw here if a cache is empty
     * or holds another subtype, so every cache must be filled before this ViewModel is created.
     */
    val countryFilter = filtersCache.countryCache.field!!
            as GlobalSingleChoiceFilter.MarketFilter

    val smartScoreFilter = filtersCache.smartScoreCache.field!!
            as GlobalFilter.SmartScoreFilter

    val marketCapFilter = filtersCache.marketCapCache.field!!
            as GlobalFilter.MarketCapFilter

    val sectorFilter = filtersCache.sectorCache.field!!
            as GlobalFilter.SectorFilter

    val dividendYieldFilter = filtersCache.dividendYieldCache.field!!
            as GlobalFilter.DividendYieldFilter

    val allAnalystsStockRatingFilter = filtersCache.allAnalystsStockRatingCache.field!!
            as GlobalFilter.StockRatingFilter

    val bestAnalystsStockRatingFilter = filtersCache.bestAnalystsStockRatingCache.field!!
            as GlobalFilter.StockRatingFilter

    val bloggerConsensusFilter = filtersCache.bloggerConsensusCache.field!!
            as GlobalFilter.BloggerSentimentFilter

    /**
     * Insider and hedge fund filters share a type; only the source cache tells them apart.
     */
    val insiderSignalFilter = filtersCache.insiderSignalCache.field!!
            as GlobalFilter.HedgeAndInsidersSignalFilter

    val cyraToSignalFilter = filtersCache.cyraToSignalCache.field!!
            as GlobalFilter.HedgeAndInsidersSignalFilter

    val newsSentimentFilter = filtersCache.newsSentimentCache.field!!
            as GlobalFilter.NewsSentimentFilter


    val currentPromoType: MutableStateFlow<PromoteGoProViewModel.PopupType> = settings.currentPopupType

    /**
     * Emits nothing until user details arrive; any plan other than FREE counts as premium, and
     * repeated equal values are dropped.
     */
    val isPremiumUser: LiveData<Boolean> = settings.userDetailsState
        .filterNotNull()
        .map { it.planType != PlanType.FREE }
        .distinctUntilChanged()
        .asLiveData()


    /**
     * Writes the held instances back to the caches, replacing anything stored there since
     * construction.
     */
    override fun onCleared() {
        super.onCleared()

        filtersCache.countryCache.field = countryFilter
        filtersCache.smartScoreCache.field = smartScoreFilter
        filtersCache.marketCapCache.field = marketCapFilter
        filtersCache.sectorCache.field = sectorFilter
        filtersCache.dividendYieldCache.field = dividendYieldFilter
        filtersCache.allAnalystsStockRatingCache.field = allAnalystsStockRatingFilter
        filtersCache.bestAnalystsStockRatingCache.field = bestAnalystsStockRatingFilter
        filtersCache.bloggerConsensusCache.field = bloggerConsensusFilter
        filtersCache.insiderSignalCache.field = insiderSignalFilter
        filtersCache.cyraToSignalCache.field = cyraToSignalFilter
        filtersCache.newsSentimentCache.field = newsSentimentFilter
    }
}
