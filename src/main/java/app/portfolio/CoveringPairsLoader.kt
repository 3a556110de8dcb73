/*
 * Loads one ticker's best covering analysts for three periods concurrently, one async job per
 * period in the caller's scope. It awaits them all, then writes each pair into the shared map
 * keyed by the pair's own period and returns that same map.
 */
package app.portfolio

import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.models.CoveringPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CoveringPairsLoader(
    private val pairsByTicker: MutableMap<CoveringPeriod, CoveringPair>,
    private val repository: StockDataRepository,
    private val ticker: String
) {
    suspend operator fun invoke(scope: CoroutineScope): MutableMap<CoveringPeriod, CoveringPair> {

        val jobs = listOf(CoveringPeriod.ONE_YEAR, CoveringPeriod.THREE_MONTHS, CoveringPeriod.TWO_YEARS)
            .map {
                scope.async(
                    block = CoveringPeriodLoader(repository, ticker, it)
                )
            }
            .awaitAll()

        // Existing entries for these three periods are overwritten; entries already in the map for
        // other periods are kept.
        jobs.forEach {
            pairsByTicker[it.period] = it
        }

        return pairsByTicker
    }
}

/**
 * Loads the ticker's best covering analysts (by success rate and by average return) for one
 * period; a failed call gives the period's empty pair.
 */
class CoveringPeriodLoader(
    private val repository: StockDataRepository,
    private val ticker: String,
    private val period: CoveringPeriod
) : suspend (CoroutineScope) -> CoveringPair {
    override suspend fun invoke(scope: CoroutineScope): CoveringPair =
        CoveringPair.fromResponse(repository.fetchBestAnalystCovering(ticker, period), period)
}
