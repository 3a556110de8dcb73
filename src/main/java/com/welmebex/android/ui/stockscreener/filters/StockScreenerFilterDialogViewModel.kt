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

class StockScreenerFilterDialogViewModel @Inject constructor(
    val filtersCache: StockScreenerFiltersCache,
    val settings: SettingsRepository
) : ViewModel() {

    /**
     * Each cache field must already be set and hold this exact subtype when the ViewModel is
     * built; otherwise construction throws (null or ClassCastException). The same applies to every
     * filter below.
     */
    val countryFilter = filtersCache.countryCache.field!! as GlobalSingleChoiceFilter.MarketFilter
    val smartScoreFilter = filtersCache.smartScoreCache.field!! as GlobalFilter.SmartScoreFilter
    val marketCapFilter = filtersCache.marketCapCache.field!! as GlobalFilter.MarketCapFilter
    val sectorFilter = filtersCache.sectorCache.field!! as GlobalFilter.SectorFilter
    val dividendYieldFilter = filtersCache.dividendYieldCache.field!! as GlobalFilter.DividendYieldFilter

    val allAnalystsStockRatingFilter = filtersCache.allAnalystsStockRatingCache.field!! as GlobalFilter.StockRatingFilter
    val bestAnalystsStockRatingFilter = filtersCache.bestAnalystsStockRatingCache.field!! as GlobalFilter.StockRatingFilter
    val bloggerConsensusFilter = filtersCache.bloggerConsensusCache.field!! as GlobalFilter.BloggerSentimentFilter
    val insiderSignalFilter = filtersCache.insiderSignalCache.field!! as GlobalFilter.HedgeAndInsidersSignalFilter
    val cyraToSignalFilter = filtersCache.cyraToSignalCache.field!! as GlobalFilter.HedgeAndInsidersSignalFilter
    val newsSentimentFilter = filtersCache.newsSentimentCache.field!! as GlobalFilter.NewsSentimentFilter
    /**
     * Null user details are skipped, so this LiveData has no value until details arrive. Only the
     * FREE plan counts as non-premium, and repeated equal results are dropped.
     */
    private val isPremiumUser = settings.userDetailsState
        .filterNotNull()
        .map { it.planType != PlanType.FREE }
        .distinctUntilChanged()
        .asLiveData()

    fun isPremiumUser(): LiveData<Boolean> = isPremiumUser

    private val currentPromoType = settings.currentPopupType

    /**
     * Returns the same flow object held by settings, so writes through it change the shared popup
     * type.
     */
    fun getCurrentPromoType(): MutableStateFlow<PromoteGoProViewModel.PopupType> = currentPromoType

}
