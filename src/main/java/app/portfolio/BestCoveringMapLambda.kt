/*
 * Fetches the one-month best analyst covering for a ticker and stores it as a CoveringPair. If
 * that entry exists and cache is true, CoveringPairsLoader receives the map inside a coroutine
 * scope and its result is returned.
 */
package app.portfolio

import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.models.CoveringPair
import kotlinx.coroutines.coroutineScope

suspend fun BestCoveringMapLambda(
    repository: StockDataRepository,
    ticker: String,
    cache: Boolean
): Map<CoveringPeriod, CoveringPair> {
    val map = mutableMapOf<CoveringPeriod, CoveringPair>()

    val period = CoveringPeriod.ONE_MONTH
    val covering = repository.fetchBestAnalystCovering(ticker, period)
    val successRate = covering?.bestSucessRate
    val skip = successRate?.name == null
    // The average return is only checked when the success rate has no name, so a named value in
    // either one admits the entry.
    val avgReturn = if (skip) covering?.bestAverageReturn else null
    val skipAvg = avgReturn?.name == null

    if (!skip || !skipAvg) {
        map[period] = CoveringPair.fromResponse(covering!!, period)
    }

    // Continue only when one-month data was found and the full load was requested
    if (map.isNotEmpty() && cache) {
        return coroutineScope { CoveringPairsLoader(map, repository, ticker)(this) }
    }

    return map
}
