/*
 * Fetches the best analyst covering for the stored ticker and period, then builds a CoveringPair
 * from that response and the same period.
 */
package app.portfolio

import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.models.CoveringPair

internal class CoveringPairLoader(
    private val repository: StockDataRepository,
    private val ticker: String,
    private val period: CoveringPeriod
) {

    suspend fun load(): CoveringPair {
        val resp = repository
            .fetchBestAnalystCovering(ticker, period)
        return CoveringPair.fromResponse(resp, period)
    }
}
