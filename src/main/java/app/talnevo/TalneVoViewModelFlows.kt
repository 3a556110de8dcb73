package app.talnevo

import androidx.lifecycle.viewModelScope
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.TopStock
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun TalneVoViewModel.refresh() {
    viewModelScope.launch {
        loadingState.value = LoadingState.REFRESHING
        refreshTrigger.send(Unit)
        // The refreshing indicator clears after a fixed second, not when the reload finishes.
        delay(1000L)
        loadingState.value = LoadingState.NONE
    }
}

// A Unit trigger comes from a manual refresh and forces a new request
fun TalneVoViewModel.loadTalneVo(triggers: Flow<Any?>) = triggers.map { trigger ->
    val country = settings.countryFilter.value.networkEnum
    // Results are cached per country name, so switching country never shows another country's
    // list.
    stocksCache.getOrFetch(country.name, cacheDuration, trigger is Unit) {
        TalneVoLoader(this, country)()
    }
}

fun TalneVoViewModel.filterTalneVo(triggers: Flow<Any?>): Flow<List<TopStock>?> = triggers.map {
    val stocks = talneVoData.value?.second
        ?.asSequence()
        ?.filter { matchesSectorFilter(it) }
        ?.filter { matchesMarketCapFilter(it) }
        ?.filter { matchesRatingFilter(it) }
        ?.sortedWith(TopStock.comparator)
        ?.toList()
    // Loading is cleared even when there is no data yet and the result is null.
    loadingState.value = LoadingState.NONE
    stocks
}
