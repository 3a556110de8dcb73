/*
 * Fetches asset warnings for one owner. NetworkResponses.getBodyOrReport hands failures to the
 * repository's reportError.
 */
package app.portfolio

import app.api.NetworkResponses

class PortfolioFetcher(private val ownerId: String, private val repository: MarketDataRepository) {
    suspend fun fetch(): Any? {
        return repository.api.getAssetsWarnings(ownerId).let {
            NetworkResponses.getBodyOrReport(it, repository::reportError)
        }
    }
}
