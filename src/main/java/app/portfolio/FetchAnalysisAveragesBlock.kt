/*
 * Fetches portfolio-analysis averages and returns a new AveragesStats holding only the response's
 * beta, or the passed-in stats unchanged when getBodyOrReport yields no body.
 */
package app.portfolio

import app.api.getBodyOrReport
import models.serializable.AveragesStats

class FetchAnalysisAveragesBlock(private val repository: PortfolioAnalysisRepository) : suspend (AveragesStats) -> AveragesStats {
    override suspend operator fun invoke(averagesStats: AveragesStats): AveragesStats {
        val response = repository.api.getAveragePortfolioAnalysisAverages()
        val body = response.getBodyOrReport(ResponseCallback(repository, 1))
        return body?.let { AveragesStats(it.beta) } ?: averagesStats
    }
}
