/*
 * Extension functions on TalneVoViewModel that turn trigger flows into loaded and filtered stock
 * data. loadTalneVo maps each trigger to data from dataStore for the market filter's country, and
 * TalneVoLoader runs only inside the block that getData is given. filterTalneVo maps each trigger
 * to talneVo's stocks, keeps only those that pass all three filters, and sorts them.
 */
package app.talnevo

import androidx.lifecycle.viewModelScope
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.StockRatingFilterEnum
import com.welmebex.android.models.TalneVoSector
import com.welmebex.android.models.TopStock
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun TalneVoViewModel.refresh() {
    viewModelScope.launch {
        // REFRESHING is held for a fixed 1000 ms after the send, then reset to NONE whether or not
        // loading has finished.
        loadingState.value = LoadingState.REFRESHING
        refreshTrigger.send(Unit)
        delay(1000L)
        loadingState.value = LoadingState.NONE
    }
}

// A Unit trigger comes from a manual refresh and forces a new request
fun TalneVoViewModel.loadTalneVo(triggers: Flow<Any?>) = triggers.map { trigger ->
    val country = (marketFilter.selectedOption.value as CountryFilterEnum).networkEnum
    @Suppress("UNCHECKED_CAST")
    dataStore.getData(country.name, cacheDurationMillis, trigger is Unit) {
        TalneVoLoader(this, country)()
    } as Pair<List<TalneVoSector>, List<TopStock>>?
}

/**
 * Stocks are read from talneVo.value on each trigger rather than from the trigger itself, so the
 * result is null until data has loaded. Every pass sets loadingState back to NONE.
 */
fun TalneVoViewModel.filterTalneVo(triggers: Flow<Any?>): Flow<List<TopStock>?> = triggers.map {
    val stocks = talneVo.value?.second
        ?.asSequence()
        ?.filter { matchesSectorFilter(it) }
        ?.filter { matchesMarketCapFilter(it) }
        ?.filter { matchesRatingFilter(it) }
        ?.sortedWith(TopStock.comparator)
        ?.toList()
    loadingState.value = LoadingState.NONE
    stocks
}

// A filter with nothing chosen lets every stock through.
private fun TalneVoViewModel.matchesSectorFilter(stock: TopStock): Boolean {
    val sectors: Set<Any?> = sectorFilter.state.state.value
    // For example, with no sectors selected every stock passes; with one selected, only stocks
    // whose sector maps to that value pass.
    return sectors.isEmpty() || SectorFilterGlobalEnum.fromSector(stock.sector) in sectors
}

private fun TalneVoViewModel.matchesMarketCapFilter(stock: TopStock): Boolean {
    val marketCaps: Set<Any?> = marketCapFilter.state.state.value
    return marketCaps.isEmpty() || MarketCapFilterGlobalEnum.fromNetworkEnum(stock.marketCap) in marketCaps
}

// A rating filter matches the stock's consensus through each filter value's networkEnum.
private fun TalneVoViewModel.matchesRatingFilter(stock: TopStock): Boolean {
    val ratings = stockRatingFilter.state.state.value
    // Selected ratings combine with OR, while the sector, market cap and rating filters combine
    // with AND.
    return ratings.isEmpty() || ratings.any { (it as StockRatingFilterEnum).networkEnum == stock.recommendation }
}
