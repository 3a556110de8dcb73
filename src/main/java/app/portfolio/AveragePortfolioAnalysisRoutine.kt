package app.portfolio

import app.api.NetworkResponses
import logging.AppLogger

/**
 * Fetches the average portfolio analysis from the network, reporting errors via the repository.
 */
class AveragePortfolioAnalysisRoutine(
    private val repository: PortfolioAnalysisRepository
) : suspend () -> PortfolioInsights? {

    override suspend fun invoke(): PortfolioInsights? {
        AppLogger.d("getAveragePortfolioAnalysis: from network")

        // Returns null on failure, with the error reported through the callback; nothing is cached
        // here.
        return NetworkResponses.getBodyOrReport(
            repository.api.getAveragePortfolioAnalysis(),
            ResponseCallback(repository, 3)
        )
    }
}
