package app.portfolio

import com.welmebex.android.network.responses.KeyStatsResponse
import app.api.getBodyOrReport

/**
 * Fetches key stats for the given ticker and returns the entry matching that ticker.
 */
class KeyStatsLambda(
    private val owner: StockDataRepository,
    private val ticker: String,
) {

    suspend operator fun invoke(): KeyStatsResponse.KeyStatsResponseItem? {
        val response = owner.api.getAssetsKeyStats(ticker)

        val stats = response.getBodyOrReport(
            AssetKeyStatsErrorHandler(ticker)
        ) ?: return null

        // The response may hold several items. The first exact ticker match is returned, and null
        // is returned when none matches or the call failed.
        stats.forEach {
            if (it.ticker == ticker) {
                return it
            }
        }

        return null
    }
}
