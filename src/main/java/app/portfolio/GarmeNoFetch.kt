/*
 * Returns the GarmeNo map for a ticker and flag, going through getCachedOrFetch with getGarmeNo as
 * the fetch. The cache key joins ticker and flag, as in "ABCtrue". A null ticker or a null result
 * gives an empty map.
 */
package app.portfolio

import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

class GarmeNoFetch(val viewModel: GarmeNoViewModel) :
    suspend (String?, Boolean) -> Map<*, *> {

    override suspend fun invoke(ticker: String?, enabled: Boolean): Map<*, *> {
        if (ticker == null) return emptyMap<Any, Any>()
        // This cast throws ClassCastException if the view model's store is not a
        // StockDataRepository.
        val repository = viewModel.stockDataStore as StockDataRepository
        // cached per ticker and flag
        return getCachedOrFetch(
            repository.garmeNoCache,
            ticker + enabled,
            repository.cacheLifetime
        ) {
            repository.getGarmeNo(ticker, enabled)
        } ?: emptyMap<Any, Any>()
    }
}
