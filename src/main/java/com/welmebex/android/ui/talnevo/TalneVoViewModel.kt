package com.welmebex.android.ui.talnevo

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmebex.android.R
import com.welmebex.android.core_ui.LoadingState
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.filters.TalneVoFilterPrefs
import app.portfolio.DataCache
import filters2.MultiSelectFilter
import filters2.FilterModel2
import app.talnevo.filterTalneVo
import app.talnevo.loadTalneVo
import filters2.SortableColumns
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class TalneVoViewModel(
    filtersCache: TalneVoFilterPrefs,
    val api: WelmeBexApi
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    val marketFilter = FilterModel2(
        filtersCache.countryFilter,
        viewModelScope,
        R.string.filter_market,
        null,
    )
    val sectorFilter = MultiSelectFilter(
        state = filtersCache.sectorFilter,
        scope = viewModelScope,
        position = R.string.sector,
    )
    val stockRatingFilter = MultiSelectFilter(
        state = filtersCache.stockRatingFilter,
        scope = viewModelScope,
        position = R.string.stock_rating,
    )
    val marketCapFilter = MultiSelectFilter(
        state = filtersCache.marketCapFilter,
        scope = viewModelScope,
        position = R.string.market_cap,
    )
    val dataStore = DataCache("talneVoDataStore")
    val tag = TalneVoViewModel::class.simpleName ?: "Unspecified"
    /**
     * Rendezvous channel: a send completes only when talneVo' collector receives it.
     * consumeAsFlow allows one collection, which talneVo holds.
     */
    val refreshTrigger = Channel<Unit>()

    // Reloads whenever the market selection changes or a refresh is requested
    val talneVo = merge(marketFilter.selectedOption, refreshTrigger.consumeAsFlow())
        .let { loadTalneVo(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val loadingState = mutableStateOf(LoadingState.LOADING)

    /**
     * Emissions from the stocks or any filter within 200 ms collapse into one. The emitted value
     * is always the latest talneVo, not the filter selection itself.
     */
    val activeFilters = merge(
        talneVo,
        stockRatingFilter.state.state,
        marketCapFilter.state.state,
        sectorFilter.state.state
    )
        .debounce(200L)
        .let { filterTalneVo(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The stocks the list shows (after the filters), as the consensus chart reads them. */
    val tickerList get() = activeFilters

    val loadedTalneVo = talneVo
        .map { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * 20 minutes = 1,200,000 ms.
     */
    val cacheDurationMillis = TimeUnit.MINUTES.toMillis(20)

    val filters  = listOf(marketFilter, stockRatingFilter, marketCapFilter, sectorFilter)

    /**
     * Starts on the market filter until another column is chosen.
     */
    var selectedFilter: SortableColumns = marketFilter
}
