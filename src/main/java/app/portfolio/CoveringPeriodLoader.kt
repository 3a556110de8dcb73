package app.portfolio

import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.models.CoveringPair
import kotlinx.coroutines.CoroutineScope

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
