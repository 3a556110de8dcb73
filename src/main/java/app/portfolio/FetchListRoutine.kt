/*
 * Loads crypto daily historical prices for one asset, reports failures through
 * LambdaDispatcher.logCryptoError, and returns the body as a list.
 */
package app.portfolio

import app.api.getBodyOrReport
import app.binding2.LambdaDispatcher

class FetchListRoutine(
    private val repository: StockDataRepository,
    private val assetId: String
) : suspend () -> List<Any?>? {
    override suspend fun invoke(): List<Any?>? =
        repository.api.getCryptoDailyHistoricalPrices(assetId).getBodyOrReport(
            LambdaDispatcher.logCryptoError
        )?.toList()
}
