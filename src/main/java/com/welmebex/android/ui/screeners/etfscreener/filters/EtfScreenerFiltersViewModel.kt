/*
 * Reads each ETF screener filter from a shared filters cache at construction, exposes them to the
 * screen, and writes them back to the cache when the view model is cleared. Settings reach
 * observers as LiveData built from the settings store's flow. Construction needs every cache entry
 * to be non-null and of the expected subtype, or the non-null assertion or the cast throws.
 */
package com.welmebex.android.ui.screeners.etfscreener.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter

import m0.SettingsStore

import sb.Settings

import zc.FiltersCache

class EtfScreenerFiltersViewModel(
    val filtersCache: FiltersCache,
    settings: Settings
) : ViewModel() {

    val marketFilter: GlobalSingleChoiceFilter.MarketFilter = filtersCache.marketFilter.get()!! as GlobalSingleChoiceFilter.MarketFilter
    val smartScoreFilter: GlobalFilter.SmartScoreFilter = filtersCache.smartScoreFilter.get()!! as GlobalFilter.SmartScoreFilter

    val aumFilter: GlobalFilter.AumFilter = filtersCache.aumFilter.get()!! as GlobalFilter.AumFilter
    val etfSectorFilter: GlobalFilter.EtfSectorFilter = filtersCache.etfSectorFilter.get()!! as GlobalFilter.EtfSectorFilter
    val dividendYieldFilter: GlobalFilter.DividendYieldFilter = filtersCache.dividendYieldFilter.get()!! as GlobalFilter.DividendYieldFilter
    val priceTargetUpsideFilter: GlobalFilter.PriceTargetUpsideFilter = filtersCache.priceTargetUpsideFilter.get()!! as GlobalFilter.PriceTargetUpsideFilter
    val expenseRatioFilter: GlobalFilter.ExpenseRatioFilter = filtersCache.expenseRatio.get()!! as GlobalFilter.ExpenseRatioFilter
    val assetClassFilter: GlobalFilter.AssetClassFilter = filtersCache.assetClassFilter.get()!! as GlobalFilter.AssetClassFilter

    /**
     * The cast requires the injected settings to be a SettingsStore; asLiveData collects its flow
     * only while the LiveData has active observers.
     */
    val settingsLiveData = (settings as SettingsStore).flow.asLiveData()


    /**
     * Each filter goes back under the entry it was read from, so the next construction reads
     * whatever these fields hold now.
     */
    override fun onCleared() {
        super.onCleared()
        filtersCache.marketFilter.set(marketFilter)
        filtersCache.smartScoreFilter.set(smartScoreFilter)
        filtersCache.etfSectorFilter.set(etfSectorFilter)
        filtersCache.aumFilter.set(aumFilter)
        filtersCache.dividendYieldFilter.set(dividendYieldFilter)
        filtersCache.priceTargetUpsideFilter.set(priceTargetUpsideFilter)
        filtersCache.expenseRatio.set(expenseRatioFilter)
        filtersCache.assetClassFilter.set(assetClassFilter)
    }
}
