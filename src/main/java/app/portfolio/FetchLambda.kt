/*
 * Requests portfolio analysis averages for one page and hands failures to ResponseErrorCallback.
 */
package app.portfolio

import app.api.getBodyOrReport

class FetchLambda(val page: Int, val repository: MarketDataRepository) {

    suspend fun fetch() = repository.api.getPortfolioAnalysisAverages(page)
        .getBodyOrReport(ResponseErrorCallback(repository, 0))
}
