/*
 * Exposes the screener's cached filter objects to a filter dialog, reading each one once at
 * construction from ScreenerFilters and casting it to its concrete filter type. It also turns the
 * settings' user-profile flow into a LiveData premium flag and hands out the settings' popup-type
 * state flow.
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

class StockScreenerFilterDialogViewModel @Inject constructor(
    val filtersCache: ScreenerFilters,
    val settings: AppSettings
) : ViewModel() {

    /**
     * Each filter property runs !! and a hard cast when the ViewModel is built, so the cache must
     * already hold a non-null value of exactly the cast type, or construction throws.
     */
    val countryFilter = filtersCache.screenerCountryFilter.value!! as GlobalSingleChoiceFilter.MarketFilter
    val smartScoreFilter = filtersCache.smartScoreFilter.value!! as GlobalFilter.SmartScoreFilter
    val marketCapFilter = filtersCache.marketCapFilter.value!! as GlobalFilter.MarketCapFilter
    val sectorFilter = filtersCache.sectorFilter.value!! as GlobalFilter.SectorFilter
    val dividendYieldFilter = filtersCache.dividendYieldFilter.value!! as GlobalFilter.DividendYieldFilter

    val allAnalystsStockRatingFilter = filtersCache.allStockRatingFilter.value!! as GlobalFilter.StockRatingFilter
    val bestAnalystsStockRatingFilter = filtersCache.bestStockRatingFilter.value!! as GlobalFilter.StockRatingFilter
    val bloggerConsensusFilter = filtersCache.bloggerConsensusFilter.value!! as GlobalFilter.BloggerSentimentFilter
    val insiderSignalFilter = filtersCache.insiderSignalFilter.value!! as GlobalFilter.HedgeAndInsidersSignalFilter
    /**
     * Reads the cache's hedge signal entry and casts it to the same type as the insider filter
     * above.
     */
    val cyraToSignalFilter = filtersCache.hedgeSignalFilter.value!! as GlobalFilter.HedgeAndInsidersSignalFilter
    val newsSentimentFilter = filtersCache.newsSentimentFilter.value!! as GlobalFilter.NewsSentimentFilter
    /**
     * Null profiles are skipped, so nothing is emitted until a profile arrives; any plan other
     * than FREE maps to true, and distinctUntilChanged drops repeats such as two paid profiles in
     * a row.
     */
    private val isPremiumUser = settings.userProfile
        .filterNotNull()
        .map { it.planType != PlanType.FREE }
        .distinctUntilChanged()
        .asLiveData()

    fun isPremiumUser(): LiveData<Boolean> = isPremiumUser

    private val currentPromoType = settings.currentPopupType

    /**
     * Returns the mutable flow captured from settings at construction, so callers can set the
     * popup type as well as read it.
     */
    fun getCurrentPromoType(): MutableStateFlow<PromoteGoProViewModel.PopupType> = currentPromoType

}
