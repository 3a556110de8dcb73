package com.welmebex.android.ui.mostactive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.CountryFilterEnum
import app.portfolio.DataCache
import app.portfolio.MarketMoversRepository
import screener.filters.MarketsFilterStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.TimeUnit

class MostActiveViewModel(
    private val moversProvider: MarketMoversRepository,
    cache: MarketsFilterStore
) : ViewModel() {

    /**
     * Read once, at construction. Later filter changes are not picked up by this instance.
     */
    private val countryFilter: CountryFilterEnum = cache.marketCache.countryFilter.value

    private val dataStore = DataCache("MostActiveModelDataStore")
    private val cacheDuration: Long = TimeUnit.MINUTES.toMillis(2)
    /**
     * One second under cacheDuration: 120000 − 1000 = 119000 ms.
     */
    private val loadTimeout: Long = cacheDuration - 1000


    private val _isLoading = MutableStateFlow(false)

    /**
     * Starts as an empty list. WhileSubscribed restarts the flow, and so reloads, after all
     * collectors have gone and a new one arrives.
     */
    val movers: StateFlow<List<MostActiveProps>> = flow {
        emit(loadMovers(countryFilter))
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())


    // String as a key saves in DataStore
    private suspend fun loadMovers(cfe: CountryFilterEnum): List<MostActiveProps> {
        // The cache key is the enum name. A null result becomes an empty list.
        return dataStore.getData<List<MostActiveProps>>(
            cfe.name,
            loadTimeout
        ) {
            moversProvider.getMarketMovers(cfe)

        }.orEmpty()
    }

}
