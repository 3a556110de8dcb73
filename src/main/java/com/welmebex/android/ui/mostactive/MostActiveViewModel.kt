/*
 * Supplies the most-active movers for a country filter. movers runs collectMostActiveFlow only
 * while something collects it, starting from an empty list. loadMovers fetches movers for one
 * country filter through a DataCache named for this model, with a separate entry for each filter.
 */
package com.welmebex.android.ui.mostactive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.MoversModel
import app.portfolio.DataCache
import app.portfolio.MarketMoversRepository
import screener.filters.MarketsFilterStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.TimeUnit
import mostactive.collectMostActiveFlow
import mostactive.fetchMostActiveLambda

class MostActiveViewModel(
    val moversProvider: MarketMoversRepository,
    cache: MarketsFilterStore
) : ViewModel() {

    /**
     * The filter is read once at construction, so this field does not follow later changes in the
     * store.
     */
    val countryFilter: CountryFilterEnum = cache.marketCache.state.value

    private val dataStore = DataCache("MostActiveModelDataStore")
    val cacheDuration: Long = TimeUnit.MINUTES.toMillis(2)
    /**
     * This works out to 120,000 − 1,000 = 119,000 ms, which is passed to DataCache.getData.
     */
    private val loadTimeout: Long = cacheDuration - 1000


    val isLoading = MutableStateFlow(false)

    /**
     * WhileSubscribed() with no timeout cancels the upstream as soon as the last collector leaves,
     * and the next collector runs collectMostActiveFlow again.
     */
    val movers: StateFlow<List<MoversModel>> = flow {
        collectMostActiveFlow(this@MostActiveViewModel, this)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())


    // String as a key saves in DataStore
    suspend fun loadMovers(cfe: CountryFilterEnum): List<MoversModel> {
        // A null result from getData, or a result that casts to null, becomes an empty list. The
        // enum constant's name is the key, so each filter value has its own cached entry.
        @Suppress("UNCHECKED_CAST")
        return (dataStore.getData(
            cfe.name,
            loadTimeout
        ) {
            fetchMostActiveLambda(this, cfe)

        } as List<MoversModel>?).orEmpty()
    }

}
