/*
 * Supplies the trending-stocks list. Three single-choice filters (market, rated type, period)
 * decide what is fetched, and two multi-select filters (sector, market cap) narrow the fetched
 * list. Changes to the first three are merged and debounced, and each new value restarts a
 * WelvoRoCollector. Its output is combined with the debounced sector and market-cap state through
 * WelvoRoFilterLambda. fetchWelvoRo builds a cache key from the current options, reads or loads
 * the list through requestCache, then fills in live quotes in batches of 100 tickers.
 */
package com.welmebex.android.ui.welvoro

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.portfolio.DataCache
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.PeriodFilterEnum
import com.welmebex.android.models.TrendingItem
import com.welmebex.android.models.TrendingStockTypeFilterEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import app.filters.WelvoRoFilterPrefs
import filters2.FilterModel2
import filters2.MultiSelectFilter
import filters2.SortableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import logging.AppLogger
import kotlinx.coroutines.flow.StateFlow
import resources.AppSettings
import app.api.getBodyOrReport
import welvoro.ui.fetchWelvoRoForCountry
import welvoro.ui.WelvoRoCollector
import welvoro.ui.WelvoRoFilterLambda
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltViewModel
class WelvoRoViewModel @Inject constructor(
    filtersCache: WelvoRoFilterPrefs,
    val api: WelmeBexApi,
    val settings: AppSettings,

) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    var isFilterSheetOpen = false

    /** Set once the list's swipe hint has run (its animator ended or was cancelled), so it runs once. */
    @JvmField
    var isRefreshing = false

    /** Whether the user's plan opens the locked (sorted) filters without the plans screen. */
    val hasPremiumAccess: StateFlow<Boolean> get() = settings.isPremium

    /**
     * Passed as the screen label to onResponse in the quote requests' report callback; falls back
     * to "Unspecified" when the class has no simple name.
     */
    private val screenName = WelvoRoViewModel::class.simpleName ?: "Unspecified"

    /**
     * fetchWelvoRo casts the selected options of the market, rated and period filters to
     * CountryFilterEnum, TrendingStockTypeFilterEnum and PeriodFilterEnum, so their stored options
     * must be of those types.
     */
    val marketFilter = FilterModel2(
        filtersCache.regionFilter,
        viewModelScope,
        R.string.filter_market,
        null
    )

    val marketCapFilter = MultiSelectFilter(
        filtersCache.marketCapFilter,
        viewModelScope,
        R.string.market_cap
    )

    val sectorFilter = MultiSelectFilter(
        filtersCache.sectorFilter,
        viewModelScope,
        R.string.sector
    )

    val ratedFilter = FilterModel2(
        filtersCache.typeFilter,
        viewModelScope,
        R.string.filter_rated_title
    )

    val periodFilter = FilterModel2(
        filtersCache.periodFilter,
        viewModelScope,
        R.string.filter_period_title
    )

    /**
     * Holds all five filters, with the three that drive fetching first.
     */
    val filters: List<SortableColumns> = listOf(
        marketFilter,
        ratedFilter,
        periodFilter,
        marketCapFilter,
        sectorFilter
    )

    val isLoading = mutableStateOf(true)

    /**
     * 30 minutes, i.e. 1,800,000 ms, passed to requestCache with every key.
     */
    private val cacheTtlMillis: Long = TimeUnit.MINUTES.toMillis(30L)

    private val requestCache = DataCache()

    val refreshInterval = 2.toDuration(DurationUnit.MINUTES)

    private val settingsState = settings.userProfile
    /**
     * merge emits each filter's value on its own, so distinctUntilChanged compares successive
     * values from any of the three, not a combined triple. debounce(150) keeps only the last
     * change of a burst that falls within 150 ms.
     */
    @OptIn(FlowPreview::class)
    private val mainFilters = merge(
        ratedFilter.selectedOption,
        periodFilter.selectedOption,
        marketFilter.selectedOption
    )
        .debounce(150)
        .distinctUntilChanged()

    /**
     * Lazily starts at the first collector and then keeps running in viewModelScope; the value is
     * null until a filter value has passed the debounce.
     */
    @OptIn(FlowPreview::class)
    private val mainFlow = mainFilters
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * combine waits until both the sector and market-cap states have emitted, then yields a new
     * pair on each change, debounced and deduplicated like the main filters.
     */
    @OptIn(FlowPreview::class)
    private val sectorFlow = combine(
        sectorFilter.state.state,
        marketCapFilter.state.state
    ) { sectors, caps -> sectors to caps }
        .debounce(150)
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * flatMapLatest cancels the running collector whenever the fetch filters change, so a slow
     * load for old options cannot replace a newer list. Sector and market-cap changes reach only
     * the final combine, so they re-filter the last list without restarting the collector.
     */
    val welvoRo = mainFlow
        .flatMapLatest {
            flow { WelvoRoCollector(it, this@WelvoRoViewModel).collect(this) }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
        .combine(sectorFlow, WelvoRoFilterLambda(this, null) as suspend (List<TrendingItem.Stock>?, Any?) -> List<TrendingItem.Stock>?)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Set by the fragment's filter click lambdas; starts on the market filter.
     */
    var selectedFilter: SortableColumns = marketFilter

    suspend fun fetchWelvoRo(): List<TrendingItem.Stock> {

        // Reads the options straight from the filters, not from the value sent down the flow. Each
        // cast throws ClassCastException if an option has another type.
        val countryNetwork = (marketFilter.selectedOption.value as CountryFilterEnum).networkEnum
        val welvoRoNetwork = (ratedFilter.selectedOption.value as TrendingStockTypeFilterEnum).name
        val trendingPeriod = (periodFilter.selectedOption.value as PeriodFilterEnum).value

        AppLogger.d("getWelvoRoListForCountry: for $countryNetwork, $welvoRoNetwork, $trendingPeriod days")
        // One cache entry per option triple; for example, country A, type TOP and period 7 give
        // the key A-TOP-7.
        val key = "$countryNetwork-$welvoRoNetwork-$trendingPeriod"
        // A null list from the cache or loader becomes an empty list after attachQuotes.
        @Suppress("UNCHECKED_CAST")
        val items = requestCache.getData(
            key,
            cacheTtlMillis,
        ) {
            fetchWelvoRoForCountry(
                countryNetwork,
                welvoRoNetwork,
                trendingPeriod,
                this
            )
        } as List<TrendingItem.Stock>?

        return attachQuotes(items) ?: emptyList()
    }

    private suspend fun attachQuotes(stocks: List<TrendingItem.Stock>?): List<TrendingItem.Stock>? {


        // The set drops duplicate tickers, so each ticker is requested once; a null input returns
        // null at once.
        val stocksMap = stocks?.map { it.ticker }?.toSet() ?: return null


        AppLogger.d("getWelvoRoListForCountry: fetch quotes")
        // Quotes are requested in chunks of 100 tickers
        val quotes = withContext(Dispatchers.IO) {
            stocksMap.chunked(100).map {
                // A null body or quote list from a chunk is dropped by filterNotNull, so the other
                // chunks still count.
                api.getRealTimeQuotes(it.joinToString(","))
                    .getBodyOrReport { response -> onResponse(screenName, response, "getRealTimeQuotes") }
                    ?.quotes
            }
        }.filterNotNull().flatten().associateBy { it.ticker }

        // If no quote arrives at all, the caller gets an empty list instead of stocks without
        // prices.
        if (quotes.isEmpty()) return emptyList()
        
        // Stocks are changed in place. A stock with no quote gets a null price and null changes,
        // and its currency is set to CurrencyType.OTHER. If two quotes share a ticker, associateBy
        // keeps the last one.
        stocks.forEach {
            it.price = quotes[it.ticker]?.price
            it.currency = quotes[it.ticker]?.currency ?: CurrencyType.OTHER
            it.percentChange = quotes[it.ticker]?.changePercent
            it.absoluteChange = quotes[it.ticker]?.changeAmount
        }


        return stocks
    }


}
