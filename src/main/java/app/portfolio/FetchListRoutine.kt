package app.portfolio

import app.api.NetworkResponses
import app.binding2.LambdaDispatcher

class FetchListRoutine(
    private val repository: StockDataRepository,
    private val assetId: String
) : suspend () -> List<Any?>? {
    /**
     * Returns null when the call fails; a successful body is copied into a new List.
     */
    override suspend fun invoke(): List<Any?>? =
        NetworkResponses.getBodyOrReport(
            repository.api.getCryptoDailyHistoricalPrices(assetId),
            LambdaDispatcher.logCryptoError
        )?.toList()
}
