/*
 * Builds a BenchmarkLoader for the given invalidation state, passes it to loadWithCache with the
 * repository's chart store and cache time, and posts the result to loadingState.
 */
package app.portfolio

internal suspend fun StockViewModel.fetchLiveData(invalidationState: String) {
    val tag = this.loadingState
    val dataStore = stockDataStore as StockDataRepository
    val invalidationState2 = dataStore.stockChartStore
    val stockDataStore = dataStore.cacheTimeMillis
    val loader = BenchmarkLoader(dataStore, invalidationState, null)
    val result2 = loadWithCache(invalidationState2, invalidationState, stockDataStore, loader)
    tag.postValue(result2)
}
