/*
 * Fetches screener data and extra data for the view model's ticker through DataCache, with a
 * two-hour cache window and a fetch block as the fallback.
 */
package dornero

import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel
import app.portfolio.DataCache
import app.portfolio.FetchScreenerDataBlock
import app.portfolio.StockDataRepository
import com.welmebex.android.network.responses.ScreenerResponse
import java.util.concurrent.TimeUnit

suspend fun refreshHoldingDataCache(vm: DorneRoViewModel): Pair<ScreenerResponse.Data?, ScreenerResponse.ExtraData?>? {
    // The cast throws if dataStore is not a StockDataRepository.
    val repository = vm.dataStore as StockDataRepository
    // With no ticker name, returns null before touching the cache.
    val ticker = vm.tickerName ?: return null
    return DataCache.fetchCached(
        repository.assetDataStore,
        ticker,
        TimeUnit.HOURS.toMillis(2), // 2 hour cache
        FetchScreenerDataBlock(repository, ticker),
    )
}
