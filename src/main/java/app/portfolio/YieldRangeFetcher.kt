/*
 * Loads a ticker's dividend-yield range through the store's cache and posts it to the view model
 * as chart points.
 */
package app.portfolio

import com.welmebex.android.network.responses.StockYieldRangeResponse

class YieldRangeFetcher(val viewModel: StockViewModel, val ticker: String) {

    suspend fun fetch() {
        val store = viewModel.stockDataStore as StockDataStore
        val data: StockYieldRangeResponse? =
            store.stockYieldRangeStore.getData(ticker, store.cacheTimeMillis, StockFetcher(store, ticker))
        // Each point is (epoch millis at midnight, low percent, high percent). Epoch day 19000
        // gives 19000 × 86,400,000 = 1,641,600,000,000, and a low of 0.025 becomes 2.5. Null
        // fields become 0, and a null response posts null.
        val dataPoints =
            data?.dividendYieldRange?.map { v ->
                Triple(
                    (v?.year?.toEpochDay() ?: 0L) * 1000 * 60 * 60 * 24,
                    (v?.low ?: 0.0) * 100.0, (v?.high ?: 0.0) * 100.0
                )
            }?.toTypedArray()
        viewModel.pagingLiveData.postValue(dataPoints)
    }
}
