/*
 * Loads sentiment data for one symbol through DataCache, using the repository's store and cache
 * time, with the key-stats fetch as the loader. It then looks up the symbol's currency and writes
 * both results into the view model's state holders.
 */
package app.ixnoza

import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel
import app.portfolio.DataCache
import app.portfolio.KeyStatsFetchCoroutine
import app.portfolio.SimpleStockInfoRepository
import app.portfolio.StockDataRepository
import kotlinx.coroutines.CoroutineScope

class SentimentLoader(private val viewModel: IxnoZaViewModel, private val symbol: String) :
    suspend (CoroutineScope) -> Unit {

    // Loads the sentiment data first, then the stock info of the same symbol
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts assume the view model holds these concrete repository types, and any other
        // implementation throws here.
        val repository = viewModel.stockDataRepository as StockDataRepository
        viewModel.sentimentResponse.value = DataCache.fetchCached(
            repository.ixnoZaStore,
            symbol,
            repository.cacheTimeMillis
        ) { repository.KeyStatsFetchCoroutine(symbol) }

        // A ticker with no stored info sets the currency to null.
        viewModel.stockCurrency.value =
            (viewModel.stockInfoRepository as SimpleStockInfoRepository).getByTicker(symbol)?.currency

    }
}
