package app.portfolio

import app.api.getBodyOrReport
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse
import logging.AppLogger

class PortfolioAnalysisFetcher(
    private val analysisId: Int,
    private val repository: MarketDataRepository,
) {
    suspend fun fetch(): PortfolioAnalysisResponse? {
        AppLogger.log("getSynchronisedAnalysisData: from network for $analysisId")
        // -1 selects the user's own analysis, reported through reportAggregatedAnalysis. Other ids go through
        // reportPortfolioAnalysis. Both return null when getBodyOrReport yields no body.
        return when (analysisId) {
            -1 -> repository.api
                .getUserPortfolioAnalysis()
                .getBodyOrReport(repository::reportAggregatedAnalysis)
            else -> repository.api.getPortfolioAnalysis(analysisId)
                .getBodyOrReport(repository::reportPortfolioAnalysis)
        }
    }
}
