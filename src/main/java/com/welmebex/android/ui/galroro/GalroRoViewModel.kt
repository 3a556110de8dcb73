/*
 * Loads two lists of market movers for one country filter and exposes them to the screen as a
 * StateFlow. The filter is read once at construction, and results go through a named DataCache
 * keyed by the filter's name. The selected tab starts from the saved fromLosers argument.
 */
package com.welmebex.android.ui.galroro

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.MoversModel
import galroro.fetchCountryTickers
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.portfolio.DataCache
import app.portfolio.MarketMoversRepository
import screener.filters.MarketsFilterStore
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class GalroRoViewModel @Inject constructor(
    val moversProvider: MarketMoversRepository,
    cache: MarketsFilterStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val countryFilter: CountryFilterEnum = cache.marketCache.state.value

    val dataStore = DataCache("GalroRoDataStore")

    val timeoutMillis = TimeUnit.MINUTES.toMillis(2)
    /**
     * One second under two minutes: 120,000 - 1,000 = 119,000 ms, the age passed to the cache on
     * each fetch.
     */
    val cacheMillis = timeoutMillis - 1000

    // Selected tab: 1 when opened for losers, otherwise 0.
    val fromLosersState =
        MutableStateFlow(if (savedStateHandle.get<Boolean>("fromLosers") == true) 1 else 0)

    val loadingState = MutableStateFlow(false)

    /**
     * Starts with two empty lists. WhileSubscribed with no timeout cancels the fetch when the last
     * collector leaves and runs fetchMovers again on the next subscription.
     */
    val state = flow {
        emit(fetchMovers(countryFilter))
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        Pair(emptyList(), emptyList())
    )

    init {
        // Created but never used.
        MediatorLiveData<Any>()
    }

    /**
     * A null cache result becomes two empty lists, matching the state's initial value.
     */
    suspend fun fetchMovers(filter: CountryFilterEnum) =
        dataStore.getData(filter.name, cacheMillis) {
            fetchCountryTickers(this, filter)
        } as Pair<List<MoversModel>, List<MoversModel>>? ?: Pair(emptyList(), emptyList())
}
