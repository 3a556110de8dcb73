/*
 * Gets traffic growth data for symbol from the repository's store, using the key
 * symbol_traffic_growth and 3,600,000 ms, then posts the result to errorLiveData.
 */
package app.portfolio

import java.util.concurrent.TimeUnit

suspend fun StockViewModel.TrafficGrowthCoroutine(
    symbol: String
) {
    // The cast throws ClassCastException when data is not a StockDataRepository.
    val repository = data as StockDataRepository
    val garsaNorGrowth = repository.stockTrafficGrowthStore.getData(
        "${symbol}_traffic_growth",
        TimeUnit.HOURS.toMillis(1),
        GarsaNorGrowthLoader(repository, symbol)
    )
    errorLiveData.postValue(garsaNorGrowth)
}
