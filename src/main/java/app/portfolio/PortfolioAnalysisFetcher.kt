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
        // -1 selects the user's own analysis, reported through report. Other ids go through
        // report2. Both return null when getBodyOrReport yields no body.
        return when (analysisId) {
            -1 -> repository.api
                .getUserPortfolioAnalysis()
                .getBodyOrReport(repository::report)
            else -> repository.api.getPortfolioAnalysis(analysisId)
                .getBodyOrReport(repository::report2)
        }
    }
}
